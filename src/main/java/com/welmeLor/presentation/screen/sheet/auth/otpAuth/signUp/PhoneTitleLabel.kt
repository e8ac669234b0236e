/*
 * Composable label for the phone field. When the config requires both email and phone for OTP it
 * shows the mandatory mobile title; otherwise it shows the optional phone title.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import localization.StringResources
import androidx.compose.material3.Text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import android.content.Context

import com.welmeLor.data.model.responses.config.ConfigResponse

import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Phone title label
 * @param configResponse
 * @param context
 */
class PhoneTitleLabel(private val configResponse: ConfigResponse?, private val context: Context) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val label: @Composable () -> Unit = {
            Text(
                (if (configResponse != null && configResponse.isOtpEmailAndPhoneMandatory) StringResources.getString(context, "title_mobile_phone")
                else StringResources.getString(context, "title_phone_optional")))
        }
        // The composable lambda is called directly with the current composer and no change flags.
        @Suppress("UNCHECKED_CAST")
        (label as (Composer, Int) -> Unit)(composer, 0)
    }
}
