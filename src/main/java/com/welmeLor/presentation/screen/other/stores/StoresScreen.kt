package com.welmeLor.presentation.screen.other.stores

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.checkout.ui.AddressMapViewModel
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.util.FlavorUtils
import com.welmeLor.util.openCall
import com.welmeLor.util.openGoogleMapsNavigation
import com.welmeLor.util.openYandexMapsNavigation
import dialog.ConfirmDialog
import localization.StringResources

/**
 * The Other tab's stores list: the stores map with a row of store cards, a store's details, its
 * phone (dialler) and its address (navigation in the maps app the flavour uses).
 */
@Composable
fun StoresScreen(
    viewModel: StoresViewModel = hiltViewModel(),
    navigateToBack: () -> Unit,
) {
    val context = LocalContext.current
    val viewState = viewModel.uiState.collectAsState().value
    val hasError = remember { mutableStateOf("") }
    val mapsController = remember { AddressMapViewModel(viewModel.config) }

    LaunchedEffect(key1 = viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is StoresViewModel.StoresViewEvent.Error -> hasError.value = event.message ?: ""
            }
        }
    }

    if (hasError.value != "") {
        ConfirmDialog(
            hasError.value,
            StringResources.getString(context, "title_ok"),
            null,
            viewModel.appColor,
            null,
            onYesClicked = { hasError.value = "" },
            onNoClicked = { hasError.value = "" }
        )
    }

    StoresScreenUI(
        modifier = Modifier,
        appColor = viewModel.appColor,
        viewState = viewState,
        mapsController = mapsController,
        showMaps = true,
        onScrollItem = { _, _ -> doNothing() },
        onAddressAction = { store -> openNavigation(context, store) },
        onCallAction = { number -> dialPhone(context, number) },
        onNavigationBackAction = navigateToBack,
    )
}

/** Opens the dialler with the store's number. */
fun dialPhone(context: Context, number: String) {
    context.openCall(number)
}

/** Starts navigation to the store in Yandex Maps or Google Maps, as the flavour uses. */
fun openNavigation(context: Context, store: Store) {
    val lat = store.lat ?: return
    val lng = store.lng ?: return
    if (FlavorUtils.usesYandexMaps) {
        context.openYandexMapsNavigation(lat.toString(), lng.toString())
    } else {
        context.openGoogleMapsNavigation(lat.toString(), lng.toString())
    }
}

/** The map follows the row by itself, so a scrolled card needs nothing more. */
fun doNothing() {}
