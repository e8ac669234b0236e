/*
 * Stores each edit of the area field, then flags the field in error when the text is blank, but
 * only if the config's area rule has hasError set.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.ConfigResponse
import kotlin.text.isBlank as isInvalid

private class AreaChangeAction(
    private val config: ConfigResponse, private val areaState: MutableState<String>,
    private val areaErrorState: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        areaState.value = text
        // If any link in this chain is null or hasError is false, the error flag keeps its
        // previous value.
        config.modules?.addressFormValidation?.area?.apply {
            if (hasError) areaErrorState.value = areaState.value.isInvalid()
        }

    }
}
