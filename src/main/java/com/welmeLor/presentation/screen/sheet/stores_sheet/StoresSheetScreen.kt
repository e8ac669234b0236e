/*
 * Shows a sheet listing stores from the view model's state. It asks for the stores once, fills in
 * each store's distance from the user's location and opens a dialog for error events from the view
 * model. The accent colour comes from the config and, with the state and both callbacks, goes to
 * StoresSheetScreenUI.
 */
package com.welmeLor.presentation.screen.sheet.stores_sheet

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.responses.stores.Store
import com.google.android.gms.maps.model.LatLng
import dialogs.confirmDialog
import kotlinx.coroutines.launch
import localization.StringResources
import ui.sheet.SheetState
import androidx.compose.ui.graphics.Color as ComposeColor
import app.util2.AppUtils

@Composable
fun StoresSheetScreen(
    modifier: Modifier = Modifier,
    model: StoresSheetViewModel = hiltViewModel(),
    state: SheetState,
    forceRefresh: Boolean = false,
    onStoreAction: (Store) -> Unit,
    onCancelAction: () -> Unit
) {
    val context = LocalContext.current

    val uiState = model.uiState.collectAsState().value

    val colorStr = model.config.styles?.color
    // A colour string from the config styles is parsed into a Compose colour; with no string set,
    // black is used.
    val color = if(colorStr != null) {
        ComposeColor(Color.parseColor(colorStr))
    } else {
        ComposeColor.Black
    }

    // An empty string means no dialog; any other text is the message to show.
    var showAlert by remember { mutableStateOf("") }

    // Keeps the fetch below from running on every recomposition while storesResponse is still
    // null.
    var shouldUpdate by remember { mutableStateOf(true) }

    if(uiState.storesResponse == null && shouldUpdate) {
        model.getStores(forceRefresh)

        // With forceRefresh, the reservation schedule is requested along with the stores.
        if(forceRefresh) {
            uiState.storesResponse = null
            model.getReservationSchedule()
        }

        shouldUpdate = false
    }

    val location = uiState.location

    val stores = uiState.storesResponse

    if(location != null && stores != null) {
        // Distances are set in place on each Store only when both the user location and the store
        // have coordinates; a null user latitude or longitude falls back to 0.0.
        if(location.hasLatLng()) {
            stores.stores?.forEach { store ->
                if(store.lat != null && store.lng != null) {
                    val latlng = LatLng(location.latitude ?: 0.0, location.longitude ?: 0.0)
                    store.distance = AppUtils.formatDistanceKm(latlng, store)
                }
            }
        }
    }

    // Keyed on the event flow, so collection restarts only if model.uiEvent is a different flow;
    // an Error with a null message gives an empty string and opens no dialog.
    LaunchedEffect(model.uiEvent) {
        launch {
            model.uiEvent
                .collect { event ->
                    when (event) {
                        is StoresSheetViewModel.StoresSheetViewEvent.Error -> {
                            showAlert = event.message ?: ""
                        }
                    }
                }
        }
    }

    if(showAlert != "") {

        fun ok() {
            showAlert = ""
        }

        // Dismissing does nothing, so only OK clears the alert.
        fun empty() { }

        confirmDialog(
            message = showAlert,
            okTitle = StringResources.getString(context, "title_ok"),
            color = color,
            ok = { ok() },
            dismiss = { empty() },
        )

        uiState.storesResponse = null
    }

    StoresSheetScreenUI(
        modifier = modifier,
        viewState = uiState,
        state = state,
        appColor = color,
        onStoreAction = onStoreAction,
        onCancelAction = onCancelAction
    )
}
