package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import localization.StringResources
import androidx.compose.material3.Text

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
        // Skips the body when nothing changed and skipping is allowed.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // A null config falls back to the optional title; only a config that makes email and phone
        // mandatory shows the mandatory title.
        Text(
            (if (configResponse != null && configResponse.isOtpEmailAndPhoneMandatory()) StringResources.getString(context, "title_mobile_phone")
            else StringResources.getString(context, "title_phone_optional")),
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0, 0, 131070)
    }
}
