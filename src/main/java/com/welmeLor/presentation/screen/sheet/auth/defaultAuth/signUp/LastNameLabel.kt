/*
 * Shows the last-name field's label, its text fetched from StringResources by key.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources

@Composable
fun LastNameLabel(context: Context) {
    Text(StringResources.getString(context,"title_lastname"))
}
