/*
 * Shows the first-name field's heading, looked up by string key through the given context.
 */
package com.welmeLor.presentation.screen.profile.detail

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources

@Composable
fun FirstNameTitle(context: Context) {
    Text(text = StringResources.getString(context, "title_firstname"))
}
