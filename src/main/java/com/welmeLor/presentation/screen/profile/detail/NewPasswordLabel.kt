/*
 * Composable label slot that shows the new-password title, resolved by key through the shared
 * string resources with the context it was built with.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.material3.Text
import localization.StringResources.getString
import android.content.Context
import androidx.compose.runtime.Composable

class NewPasswordLabel(private val context: Context) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = getString(
                context,
                keyId = "title_new_password"
            )
        )
    }
}
