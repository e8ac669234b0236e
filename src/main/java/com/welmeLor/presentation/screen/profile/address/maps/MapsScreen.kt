/*
 * Shows the map screen for picking an address. It sets up the Places client once, asks for
 * location permission when GPS is on, and drives a map-and-search UI whose actions go to
 * MapsViewModel. Camera and drag state live in the remembered MapsController. The view model's
 * uiState sends back coordinates, which trigger a reverse lookup, and then a resolved address,
 * which fills the text field and moves the camera. Errors from uiEvent and from the manual-address
 * check share one dialog, and choosing an address opens AddressDetailsSheet.
 */
package com.welmeLor.presentation.screen.profile.address.maps

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.location.LocationManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import ui.sheet.SheetState
import state.rememberSheetState as rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.objects.addresses.PlaceAddress
import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.welmeLor.presentation.screen.profile.address.detail.AddressDetailsScreen
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.util.FlavorUtils
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.maps.android.compose.CameraMoveStartedReason
import settings.DefaultSettings.LANGUAGE as DEFAULT_LANGUAGE
import dialogs.confirmDialog as InfoDialog
import localization.StringResources.getString as getStringByKey
import extensions.hasLocationPermission
import java.util.Locale
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import app.checkout.ui.AddressMapViewModel as MapsController

@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun MapsScreen(
    modifier: Modifier = Modifier,
    viewModel: MapsViewModel? = hiltViewModel(),
    state: SheetState,
    onSuccessAddress: () -> Unit
) {
    val context = LocalContext.current

    // مقداردهی Places API
    val mapsController = remember {
        // Kept in remember, so Places.initialize and the client and token setup run once for this
        // screen rather than on every recomposition; the locale comes from the "key_language"
        // preference and falls back to DEFAULT_LANGUAGE.
        MapsController(viewModel?.config).also { controller ->
            val language = viewModel?.sharedPrefs?.prefs?.getString("key_language", DEFAULT_LANGUAGE) ?: ""
            Places.initialize(
                context,
                context.getString(com.welmeLor.R.string.google_maps_key),
                Locale(language)
            )
            controller.placesClient = Places.createClient(context)
            controller.token = AutocompleteSessionToken.newInstance()
        }
    }
    // a missing LocationManager counts as enabled
    val isGpsEnabled = context.getSystemService(LocationManager::class.java)?.isProviderEnabled("gps") != false
    val config = viewModel?.config
    val styles = config?.styles
    val color = styles?.color
    // The config colour is a string read by Color.parseColor, which throws on a malformed value; a
    // missing colour gives black.
    val appColor = if (color == null) ComposeColor.Black else ComposeColor(Color.parseColor(color))
    // This is null whenever viewModel is null, which is why every later use of the state is
    // null-guarded.
    val currentState = viewModel?.uiState?.collectAsState()?.value
    val addressDetailsState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    var backPressHandled by remember { mutableStateOf(false) }
    var showAddressDetails by remember { mutableStateOf(false) }
    val onBackPressedDispatcherOwner =
        LocalOnBackPressedDispatcherOwner.current
    val onBackPressedDispatcher =
        onBackPressedDispatcherOwner?.onBackPressedDispatcher
    val backScope = rememberCoroutineScope()

    // Hides loading and turns this handler off, then sends the same back press to the dispatcher
    // again so the next handler in line handles it; the flag is reset afterwards so the next back
    // press is caught here again.
    BackHandler(enabled = !backPressHandled) {
        viewModel?.hideLoading()
        backPressHandled = true
        backScope.launch {
            // wait a frame so the disabled handler no longer intercepts the back press
            awaitFrame()
            onBackPressedDispatcher?.onBackPressed()
            backPressHandled = false
        }
    }

    // An empty value means no error; any other text shows the dialog until OK clears it.
    val hasError = remember { mutableStateOf("") }
    val addressText = remember { mutableStateOf("") }
    // rememberSaveable keeps the search mode across configuration changes, while the other flags
    // here reset.
    val isSearchActive = rememberSaveable { mutableStateOf(false) }
    // Set by the permission callback and used up in the block that calls getMyLoc.
    var requestMyLocation by remember { mutableStateOf(false) }

    // With no view model or no configured zoom, the camera uses zoom 18.
    val mapZoom = viewModel?.config?.mapZoom?.toFloat() ?: 18.0f

    // Starts true, so the GPS and permission check runs on first composition; the LocateMe action
    // sets it true again to repeat the check.
    val checkLocation = remember { mutableStateOf(true) }
    val addAddressManual = remember { mutableStateOf(false) }

    val places = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    // The callback ignores which permissions were granted: after any answer it shows loading and
    // queues a location request.
    val permissionState = rememberMultiplePermissionsState(places) {
        viewModel?.showLoading()
        requestMyLocation = true
    }

    // دریافت آدرس وقتی locationMap تغییر می‌کند
    if (currentState?.latLng?.hasLatLng() == true) {
        // Keyed on the coordinates, so recompositions with the same lat/lng don't repeat the
        // lookup.
        LaunchedEffect(currentState.latLng) {
            viewModel?.getPlaceFromLatLng(currentState.latLng, context)
        }
    }

    // Collect events from the ViewModel
    LaunchedEffect(viewModel?.uiEvent) {
        launch {
            // Error events with a null message become an empty string, so they show no dialog.
            viewModel?.uiEvent?.collect { event ->
                when (event) {
                    is MapsViewModel.MapsViewEvent.Error -> hasError.value = event.message ?: ""
                }
            }
        }
    }

    if (currentState?.address != null) {
        val placeAddress = currentState.address
        // While an address is present, its full text overwrites the search field on each
        // recomposition, and the camera moves again only when the built FimbleLatLng key changes.
        addressText.value = placeAddress?.fulladdress ?: ""
        val latLng = FimbleLatLng(placeAddress?.lat, placeAddress?.lng)
        LaunchedEffect(latLng) {
            mapsController.moveCamera(latLng, mapZoom)
        }
    }

    if (hasError.value != "") {
        InfoDialog(
            message = hasError.value,
            okTitle = getStringByKey(context, "title_ok"),
            color = appColor,
            ok = { hasError.value = "" },
            dismiss = {}
        )
        // The state's own errorMessage is cleared while the dialog from hasError is shown.
        if (currentState != null) {
            currentState.errorMessage = null
        }
    }

    if (checkLocation.value) {
        // With GPS on, the permission request is launched, any old address is cleared and the flag
        // drops to false in the same pass, so this branch runs once per check; with GPS off, the
        // dialog stays until its OK resets the flag.
        if (isGpsEnabled) {
            // The key is whether permission is missing, so the request runs on entry and again if
            // that answer changes.
            LaunchedEffect(!hasLocationPermission(context)) {
                permissionState.launchMultiplePermissionRequest()
            }
            if (currentState != null) {
                viewModel?.clearAddress()
            }
            checkLocation.value = false
        } else {
            showGpsError(context, appColor, checkLocation)
        }
    }

    if (requestMyLocation) {
        // The flag is reset right after the call, so each permission answer leads to one getMyLoc
        // call.
        viewModel?.getMyLoc()
        requestMyLocation = false
    }

    if (showAddressDetails) {
        AddressDetailsSheet(
            state = addressDetailsState,
            address = currentState?.address,
            isEdit = false,
            addAddressManual = addAddressManual.value,
            onSuccessAddress = {
                viewModel?.hideLoading()
                onSuccessAddress()
            },
            onNavigationBackAction = {
                scope.launch { addressDetailsState.hide() }
            }
        )
    }

    MapsScreenUI(
        modifier = modifier,
        state = state,
        viewState = currentState,
        appColor,
        isSearchActive,
        addressText,
        { viewModel?.getLatLng(it.place_id, mapsController) },
        { isManual ->
            showAddressDetails = true
            // Remembers whether the sheet was opened for manual entry, so AddressDetailsSheet gets
            // this mode.
            addAddressManual.value = isManual
            // some flavors need municipality, street and number before the details sheet opens
            if (FlavorUtils.hasLockedAllAddressFields && (
                    currentState?.address?.municipality.isNullOrEmpty() ||
                        currentState?.address?.street.isNullOrEmpty() ||
                        currentState?.address?.number.isNullOrEmpty())
            ) {
                // In this case the error dialog shows and the flag is reset, so the details sheet
                // never opens with those fields missing.
                hasError.value = getStringByKey(context, "no_manual_wrong_address")
                showAddressDetails = false
            } else {
                scope.launch { addressDetailsState.show() }
            }
        },
        mapsController.dragFinished,
        {
            // Actions are matched by name: "Search" asks for predictions for the current text,
            // "Dragging" looks up the map centre, "LocateMe" repeats the GPS check; any other name
            // does nothing.
            when (it.name) {
                "Search" -> viewModel?.getPredictions(addressText.value, mapsController)
                "Dragging" -> {
                    if (FlavorUtils.usesYandexMaps) {
                        // Only the Yandex path clears dragFinished before it looks up the centre.
                        mapsController.dragFinished.value = false
                        viewModel?.getYandexPlaceFromAddress(mapsController.centerLocation, "", mapsController)
                    } else {
                        viewModel?.getPlaceFromLatLng(mapsController.centerLocation, context)
                    }
                }
                "LocateMe" -> {
                    viewModel?.hideLoading()
                    checkLocation.value = true
                }
            }
        }
    ) {
        // Runs inside the map content each time it composes, so dragFinished is worked out again
        // from the live camera state.
        mapsController.SetupCameraState(null, null)
        // the user has just finished dragging the map
        mapsController.dragFinished.value =
            !mapsController.cameraPositionState.isMoving &&
                mapsController.cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
        mapsController.MapView(mapsController.cameraPositionState, appColor)
    }
}

/**
 * The dialog is composed as long as checkLocation is true; only OK sets it false, and dismiss does
 * nothing.
 */
@Composable
private fun showGpsError(
    context: Context,
    appColor: ComposeColor,
    checkLocation: MutableState<Boolean>
) {
    InfoDialog(
        message = getStringByKey(context, "gps_permission"),
        okTitle = getStringByKey(context, "title_ok"),
        color = appColor,
        ok = { checkLocation.value = false },
        dismiss = {}
    )
}

/**
 * Puts AddressDetailsScreen in a draggable sheet with its own Hilt view model, passing
 * onSuccessAddress for two consecutive parameters so both of those paths end the same way.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressDetailsSheet(
    modifier: Modifier = Modifier,
    state: SheetState,
    address: PlaceAddress?,
    isEdit: Boolean = false,
    addAddressManual: Boolean,
    onSuccessAddress: () -> Unit,
    onNavigationBackAction: () -> Unit,
) {
    // The sheet's background follows the theme's background colour, not the app colour used by the
    // map.
    BaseBottomSheet(
        state = state,
        modifier = modifier,
        isDraggable = true,
        backgroundColor = MaterialTheme.colorScheme.background
    ) {
        AddressDetailsScreen(
            hiltViewModel(),
            address,
            isEdit,
            addAddressManual,
            onSuccessAddress,
            onSuccessAddress,
            onNavigationBackAction
        )
    }
}
