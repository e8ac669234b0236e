/*
 * Shows the email field label, read from StringResources under the same key used for the login
 * email field.
 */
package com.welmeLor.presentation.screen.profile.detail

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources

@Composable
fun EmailTitle(context: Context) {
    Text(StringResources.getString(context, "title_login_email_field"))
}
