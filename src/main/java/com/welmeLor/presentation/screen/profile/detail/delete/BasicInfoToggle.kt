/*
 * Flips the shared expanded flag on each call, so composables reading that state recompose.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.compose.runtime.MutableState

class BasicInfoToggle(
    private val basicInfoExpanded: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        basicInfoExpanded.value = !basicInfoExpanded.value
    }
}
