/*
 * Shows the address sheet together with a second bottom sheet that holds the maps screen, and ties
 * view model events to local screen state. An error event stores its message, which keeps a
 * confirm dialog on screen until OK clears it. An address-with-stores event collapses the maps
 * sheet. Tapping add address expands that sheet, and a success from the maps screen calls
 * getContact on the view model, notifies the caller and collapses the sheet again.
 */
package com.welmeLor.presentation.screen.sheet.address_sheet

import localization.StringResources
import dialogs.confirmDialog
import state.rememberSheetState
import com.welmeLor.data.model.objects.addresses.Address
import com.welmeLor.presentation.screen.profile.address.maps.MapsScreen
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import theme.LocalAppColors
import ui.sheet.DialogSheetBehaviors
import ui.sheet.SheetState

@Composable
fun AddressSheetScreen(
    modifier: Modifier = Modifier,
    model: AddressSheetViewModel = hiltViewModel(),
    state: SheetState,
    onAddressAction: (Address) -> Unit,
    onSuccessAddAddress : ()-> Unit,
    onCancelAction : ()-> Unit,
) {

    val context = LocalContext.current
    val uiState = model.uiState.collectAsState().value
    // An empty string means no error; a null message from an event becomes empty through orEmpty,
    // so it opens no dialog.
    val hasError = remember { mutableStateOf("") }
    val googleMapsState = rememberSheetState()
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the event flow, so collection restarts only when the view model exposes a different
    // flow instance.
    LaunchedEffect(
        model.uiEvent
    ) {

        launch {
            model.uiEvent.collect {
                when (it) {
                    is AddressSheetViewModel.AddressSheetViewEvent.Error -> hasError.value =
                        it.message.orEmpty()
                    is AddressSheetViewModel.AddressSheetViewEvent.UpdateAddressWithStores ->{
                        // Collapsing is launched separately in the remembered scope, so it runs
                        // apart from the loop collecting events.
                        coroutineScope.launch {
                            googleMapsState.collapse()
                        }
                    }
                }
            }
        }

    }

    // The dismiss callback does nothing, so only OK resets the message and hides the dialog.
    if (hasError.value.isNotEmpty()) {

        model.run {
            confirmDialog(
                message = hasError.value,
                okTitle = StringResources.getString(context,"title_ok"),
                color = appColor,
                ok = { hasError.value = "" },
                dismiss = { }
            )
        }

    }

    // Reload, then the caller's callback, then collapse: the sheet closes only after both have
    // been triggered.
    MapsSheet(googleMapsState) {

        model.getContact()
        onSuccessAddAddress()
        coroutineScope.launch {
            googleMapsState.collapse()
        }

    }



    AddressSheetScreenUI(modifier =  modifier,
        user = model.userController.user.value,
        uiState = uiState,
        state = state,
        primaryColor =  model.appColor,
        onAddressAction = onAddressAction,
        onBack = onCancelAction,
        onAddAddress = {
            coroutineScope.launch {
                googleMapsState.expand()
            }

        }
    )



}

@Composable
fun MapsSheet(
    state: SheetState,
    onSuccessAddress: () -> Unit
) {

    BaseBottomSheet(
        state, Modifier, true,
        backgroundColor = LocalAppColors.current.sheetBackgroundColor,
        dialogBehaviors = DialogSheetBehaviors(skipCollapsed = true)
    ) {
        // The same sheet state goes to MapsScreen, so the screen inside has the state of the sheet
        // that contains it.
        MapsScreen(state = state,
            onSuccessAddress = {
                onSuccessAddress()
            })
    }

}
