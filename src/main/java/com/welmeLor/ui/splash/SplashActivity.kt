package com.welmeLor.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import base.HiltSplashBase
import dagger.hilt.android.AndroidEntryPoint

/**
 * Silences the lint check that flags a dedicated splash activity.
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : HiltSplashBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate and before setContent so the composed content is laid out
        // behind the system bars.
        enableEdgeToEdge()
        setContent {
            SplashScreen()
        }
    }

    // Full-screen container with centered content
    @Composable
    fun SplashScreen() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The splash loads the config and the translations, then goes on to the main screen
            // (named by class, as MainActivity joins the build later), or finishes.
            com.welmeLor.presentation.screen.splash.SplashScreen(
                onStartMain = {
                    startActivity(Intent().setClassName(this@SplashActivity, "com.welmeLor.ui.main.MainActivity"))
                    finish()
                },
                onFinish = { finish() },
            )
        }
    }
}
