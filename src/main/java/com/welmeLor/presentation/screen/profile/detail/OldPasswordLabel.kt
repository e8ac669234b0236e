package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.material3.Text
import utils.getString
import android.content.Context
import androidx.compose.runtime.Composable

/**
 * Label for the old-password field, resolved by resource name on every composition.
 */
class OldPasswordLabel(private val context: Context) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = getString(
                context = context,
                resName = "old_password"
            ),
        )
    }
}
