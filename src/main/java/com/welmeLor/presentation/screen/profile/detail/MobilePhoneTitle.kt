package com.welmeLor.presentation.screen.profile.detail

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources

/**
 * Composable for displaying the phone field title.
 *
 * @param context The context used to retrieve string resources.
 */
private class MobilePhoneTitle(private val context: Context) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Fetches the label by the title_mobile_phone key through the context given at
        // construction.
        Text(text = StringResources.getString(context, "title_mobile_phone"))
    }
}
