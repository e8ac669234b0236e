/*
 * Switch callback that writes each toggled state straight into the given Gdpr object.
 */
package com.welmeLor.presentation.screen.profile.detail

import com.welmeLor.data.model.objects.gdpr.Gdpr

class GdprSwitchListener(private val gdpr: Gdpr) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        gdpr.value = value
    }
}
