/*
 * Text showing the localized string found under the title_mobile_phone key, looked up through the
 * given Context.
 */
package com.welmeLor.presentation.screen.other.contact_us

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources

@Composable
internal fun TitleMobilePhone(context: Context) {
    Text(text = StringResources.stringByKey(context, "title_mobile_phone"))
}
