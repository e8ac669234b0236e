/*
 * Shows the address details form and decides how a submitted address is sent. The screen reads the
 * view model's state flow and reacts to success responses and one-off events by calling its
 * navigation callbacks. It also shows error or confirmation dialogs. When distance validation is
 * on in the config, a submission far enough from the current location is held in requestSaved
 * until the user confirms it. sendAddress then routes the request to the view model according to
 * manual entry, login state and edit mode.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.objects.addresses.PlaceAddress
import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest
import dialogs.confirmDialog
import kotlinx.coroutines.launch
import localization.StringResources
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

@Composable
fun AddressDetailsScreen(
    model: AddressDetailsViewModel = hiltViewModel(),
    address: PlaceAddress?,
    isEdit: Boolean = false,
    addAddressManual: Boolean = false,
    onSuccessAddress: () -> Unit,
    onSuccessEditAddress: () -> Unit,
    onNavigationBackAction: () -> Unit
) {
    val context = LocalContext.current
    val uiState = model.uiState.collectAsState().value
    // The response is cleared right after the callback so the next recomposition with the same
    // state object does not fire onSuccessAddress again; the guest stores response below follows
    // the same pattern.
    if (uiState.saveAddressResponse?.success == true) {
        onSuccessAddress()
        uiState.saveAddressResponse = null
    }
    if (uiState.guestStoresResponse != null) {
        onSuccessAddress()
        uiState.guestStoresResponse = null
    }
    // An empty string means no error; any non-empty message opens the error dialog.
    var hasError by remember {
        mutableStateOf("")
    }
    var hasDialog by remember {
        mutableStateOf(false)
    }
    // Keeps the request that waits for distance confirmation, so the dialog's OK button sends
    // exactly what the user submitted.
    var requestSaved = remember {
        mutableStateOf(SaveAddressRequest())
    }
    // Keyed on the event flow, so collection restarts only if the view model hands out a different
    // flow object; it stops when the screen leaves composition.
    LaunchedEffect(key1 = model.uiEvent, block = {
        launch {
            model.uiEvent.collect {
                when (it) {
                    is AddressDetailsViewModel.AddressDetailsViewEvent.Error -> {
                        // A null message becomes empty, which shows no dialog.
                        hasError = it.message ?: ""
                        uiState.saveAddressResponse = null
                    }
                    is AddressDetailsViewModel.AddressDetailsViewEvent.OnEditSuccessAddress -> {
                        onSuccessEditAddress()
                    }
                }
            }
        }
    })
    // Falls back to black only when styles or the color string is null; parseColor still throws on
    // a malformed string.
    val primaryColor = model.config.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Black
    if (hasError.isNotEmpty()) {
        confirmDialog(message = hasError, btnText1 = StringResources.getString(context, "title_ok"),
            btnText2 = null,
            primaryColorApp = primaryColor, onClick = {
                hasError = ""
            }) {
        }
        uiState.saveAddressResponse = null
    }
    if (hasDialog) {
        confirmDialog(
            message = StringResources.getString(context, "m_location_coordinates"),
            btnText1 = StringResources.getString(context, "title_ok"),
            btnText2 = StringResources.getString(context, "title_cancel"),
            primaryColorApp = primaryColor,
            onClick = {
                hasDialog = false
                sendAddress(
                    context = context,
                    viewModel = model,
                    placeAddress = address,
                    saveAddressRequest = requestSaved.value,
                    addAddressManual = addAddressManual,
                    isEdit = isEdit
                )
            },
            cancelClick = {
                hasDialog = false
            })
    }
    AddressDetailsScreenUI(
        modifier = Modifier,
        viewState = uiState,
        config = model.config,
        placeAddress = address,
        isEdit = isEdit,
        addAddressManual = addAddressManual,
        saveAddressRequest = requestSaved.value,
        onSendAddress = { saveAddressRequest ->
            if (model.config.modules?.hasValidationMeters == true) {
                // Haversine distance in meters between the entered point and the current location
                val lat1 = saveAddressRequest.lat ?: 0.0
                val lng1 = saveAddressRequest.lng ?: 0.0
                // A missing current location or coordinate counts as 0.0, so the distance is then
                // measured from latitude 0, longitude 0.
                val lat2 = uiState.fimbleLatLng?.latitude ?: 0.0
                val lng2 = uiState.fimbleLatLng?.longitude ?: 0.0
                val dLat = Math.toRadians(lat2 - lat1)
                val dLng = Math.toRadians(lng2 - lng1)
                val a = sin(dLat / 2) * sin(dLat / 2) +
                        cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
                val result = (atan2(sqrt(a), sqrt(1 - a)) * 2 * 6.371E6).toFloat()
                // A null threshold becomes 0, so every distance then asks for confirmation.
                // Example: an entered point 0.001 degrees of latitude north of the current
                // location gives about 111 m; with a threshold of 100 the dialog opens, and with
                // 200 the address is sent at once.
                if (result.roundToInt() >= model.config.modules?.validationMetersAddress ?: 0) {
                    requestSaved.value = saveAddressRequest
                    hasDialog = true
                } else {
                    sendAddress(
                        context = context,
                        viewModel = model,
                        placeAddress = address,
                        saveAddressRequest = saveAddressRequest,
                        addAddressManual = addAddressManual,
                        isEdit = isEdit,
                    )
                }
            } else {
                sendAddress(
                    context = context,
                    viewModel = model,
                    placeAddress = address,
                    saveAddressRequest = saveAddressRequest,
                    addAddressManual = addAddressManual,
                    isEdit = isEdit,
                )
            }
        },
        onNavigationBackAction = onNavigationBackAction
    )
}

/**
 * Chooses the view model calls for a submitted address. Manual entry only resolves the place, with
 * an empty callback. A logged-in user resolves the place and then updates it when isEdit is true,
 * or saves it otherwise. A guest resolves the place only when number, area or city differ from
 * placeAddress, with city compared to its municipality. Stores for the guest are requested in
 * every guest case.
 */
fun sendAddress(
    context: Context,
    viewModel: AddressDetailsViewModel,
    placeAddress: PlaceAddress?,
    saveAddressRequest: SaveAddressRequest,
    addAddressManual: Boolean = false,
    isEdit: Boolean = false,
) {
    if (addAddressManual) {
        viewModel.getPlaceFromAddress(saveAddressRequest,
            context = context,
            flow = {})
    } else {
        if (viewModel.isLoggedIn()) {
            viewModel.getPlaceFromAddress(saveAddressRequest, context, flow = {
                if (isEdit) {
                    viewModel.updateAddress(it)
                } else {
                    viewModel.saveAddress(it)
                }
            })
        } else {
            // With a null placeAddress each left side is null, so the place is resolved unless the
            // request's number, area and city are also all null.
            if (placeAddress?.number != saveAddressRequest.number || placeAddress?.area != saveAddressRequest.area || placeAddress?.municipality != saveAddressRequest.city) {
                viewModel.getPlaceFromAddress(saveAddressRequest, context, flow = {})
            }
            viewModel.getStoresForGuest(context, saveAddressRequest)
        }
    }
}
