/*
 * Composable slot that shows the birthday title, looked up by key through the shared string
 * resources with the given context.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.material3.Text
import localization.StringResources.getString
import android.content.Context
import androidx.compose.runtime.Composable

class BirthdayTitle(private val context: Context) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = getString(context = context, keyId = "m_title_birthday"))
    }
}
