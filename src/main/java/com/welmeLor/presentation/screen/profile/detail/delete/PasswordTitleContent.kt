package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.compose.material3.Text
import localization.StringResources
import android.content.Context
import androidx.compose.runtime.Composable

/**
 * Keeps the given Context so each composition can fetch the title text with it.
 */
class PasswordTitleContent(private val context: Context): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title text is looked up by its key
        Text(text = StringResources.getString(context, "title_password"))
    }
}
