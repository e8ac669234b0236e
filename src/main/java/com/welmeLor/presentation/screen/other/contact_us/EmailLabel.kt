/*
 * Composable label for the email text field; on each composition it resolves the
 * title_login_email_field key through StringResources using the held Context.
 */
package com.welmeLor.presentation.screen.other.contact_us

import localization.StringResources
import androidx.compose.material3.Text
import android.content.Context
import androidx.compose.runtime.Composable

internal class EmailLabel(
    private val context: Context,
) : @Composable
() -> Unit {
    @Composable
    override fun invoke() {
        Text(text = StringResources.getString(context, "title_login_email_field"))
    }
}
