/*
 * Holds two reassignable composable lambdas. Each renders AddressDetailsScreenUI once with freshly
 * built default state, config and request objects. The place address is null, the edit and
 * manual-entry flags are off, and the send and back callbacks are empty, so neither action has any
 * effect outside the screen.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import state.AddressDetailsState
import androidx.compose.runtime.Composable
import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest
import com.welmeLor.data.model.responses.config.ConfigResponse

object ComposableSingletonsAddresseDetailsScreenUIKt {
    /**
     * Nothing here is remembered, so new default objects are built every time this lambda runs.
     */
    internal var lambda_1: @Composable () -> Unit = {
        val state = AddressDetailsState()
        val config = ConfigResponse()
        val request = SaveAddressRequest()

        AddressDetailsScreenUI(
            config = config,
            saveAddressRequest = request,
            viewState = state,
            placeAddress = null,
            isEdit = false,
            addAddressManual = false,
            onSendAddress = {},
            onNavigationBackAction = {}
        )
    }

    /**
     * Takes the same arguments as lambda_1, but as a separate var, so reassigning one leaves the
     * other unchanged.
     */
    internal var lambda_2: @Composable () -> Unit = {
        val state = AddressDetailsState()
        val config = ConfigResponse()
        val request = SaveAddressRequest()

        AddressDetailsScreenUI(
            config = config,
            saveAddressRequest = request,
            viewState = state,
            placeAddress = null,
            isEdit = false,
            addAddressManual = false,
            onSendAddress = {},
            onNavigationBackAction = {}
        )
    }
}
