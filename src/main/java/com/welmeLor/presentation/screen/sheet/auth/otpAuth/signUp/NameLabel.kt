/*
 * Renders the first-name label by looking up the key title_firstname through the given Context
 * each time it composes.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources as LocalizedStrings

internal class NameLabel(private val context: Context) {
    @Composable
    fun Content() {
        Text(text = LocalizedStrings.getString(context, "title_firstname"))
    }
}
