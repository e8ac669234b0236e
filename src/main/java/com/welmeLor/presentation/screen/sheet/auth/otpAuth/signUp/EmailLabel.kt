/*
 * Shows the e-mail field's label and picks its localized string key from an optional config
 * response.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welmeLor.data.model.responses.config.ConfigResponse
import localization.StringResources as LocalizedStrings

internal class EmailLabel(
    private val configResponse: ConfigResponse?,
    private val context: Context
) {
    @Composable
    fun Content() {
        // The label marks the e-mail as optional unless the config makes it mandatory.
        val key = if (configResponse != null && configResponse.isOtpEmailAndPhoneMandatory) {
            "title_login_email_field"
        } else {
            "title_email_optional"
        }
        // A null config leads to title_email_optional, and so does a config whose
        // isOtpEmailAndPhoneMandatory is false. Only a non-null config with that flag true gives
        // title_login_email_field.
        Text(text = LocalizedStrings.getString(context, key))
    }
}
