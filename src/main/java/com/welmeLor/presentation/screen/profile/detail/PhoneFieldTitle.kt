package com.welmeLor.presentation.screen.profile.detail

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources

/**
 * Composable for the phone input title.
 *
 * Shows the title text for the phone input.
 *
 * @param context The context to fetch string resources.
 */
private class PhoneFieldTitle(private val context: Context) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Uses the same title_mobile_phone key as MobilePhoneTitle, so both titles show identical
        // text.
        Text(StringResources.getString(context, "title_mobile_phone"))
    }
}
