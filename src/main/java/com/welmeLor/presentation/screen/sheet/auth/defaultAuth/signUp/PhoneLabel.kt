/*
 * Shows the mobile phone field's label, with the text looked up from StringResources by key.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources

@Composable
fun PhoneLabel(context: Context) {
    Text(text = StringResources.getString(context, "title_mobile_phone"))
}
