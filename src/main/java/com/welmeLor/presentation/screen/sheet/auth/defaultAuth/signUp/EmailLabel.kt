/*
 * Shows the email field's label, with the text looked up from StringResources by key using the
 * given context.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources

@Composable
fun EmailLabel(context: Context) {
    Text(
        text = StringResources.getString(context, "title_login_email_field"),
    )
}
