/*
 * Shows the first-name field title as text resolved from a fixed key through StringResources with
 * the given context.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources

@Composable
private fun FirstNameTitle(context: Context) {
    Text(text = StringResources.resolve(context, "title_firstname"))
}
