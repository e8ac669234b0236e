/*
 * Renders the birthday field's title as a Text, reading the localized string keyed
 * "m_title_birthday" through the given Context.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources as ContextStrings

@Composable
 fun BirthdayTitle(context: Context) {
    Text(text = ContextStrings.getString(context, "m_title_birthday"))
}
