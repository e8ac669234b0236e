/*
 * Checkbox change callback that writes the new checked value into the given consent entry.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import com.welmeLor.data.model.objects.gdpr.Gdpr

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Gdpr checked change
 * @param gdpr
 */
class GdprCheckedChange(private val gdpr: Gdpr) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        gdpr.value = checked
    }
}
