package com.welmeLor.presentation.screen.profile.detail.delete

import I8.v0_2
import V.Text
import android.content.Context
import androidx.compose.runtime.Composable

/**
 * Keeps the given Context so each composition can fetch the title text with it.
 */
class PasswordTitleContent(private val context: Context): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title text is looked up by its key
        Text(text = v0_2.E(context, "title_password"))
    }
}
