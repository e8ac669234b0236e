/*
 * Shows the label for the confirm password field, read by key from StringResources with the given
 * context.
 */
package com.welmeLor.presentation.screen.profile.detail

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources

@Composable
fun ConfirmPasswordTitle(context: Context) {
    Text(StringResources.getString(context, "title_confirm_password"))
}
