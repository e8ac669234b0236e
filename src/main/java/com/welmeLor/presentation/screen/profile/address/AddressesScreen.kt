/*
 * Shows the user's saved addresses and coordinates three collapsible bottom sheets (start order,
 * map picker, address details) plus message dialogs around them. The view model's event flow is
 * collected once in a LaunchedEffect. Its events can start a new order, prune the basket of items
 * the current menu no longer has, raise an error dialog or navigate to the menu. Remembered local
 * state (the selected address id, the pending delete id and the dialog texts and flags) decides
 * which dialogs and sheets are composed on each recomposition. MapsSheet and AddressDetailsSheet
 * only wrap their screens in a BaseBottomSheet.
 */
package com.welmeLor.presentation.screen.profile.address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import com.welmeLor.data.model.menu.findOffer
import com.welmeLor.data.model.menu.findProduct
import com.welmeLor.data.model.objects.addresses.PlaceAddress
import com.welmeLor.data.model.objects.addresses.getPlaceAddress
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.presentation.screen.home.StartOrderSheet
import com.welmeLor.presentation.screen.profile.address.detail.AddressDetailsScreen
import com.welmeLor.presentation.screen.profile.address.maps.MapsScreen
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import state.rememberSheetState as rememberCollapsibleState
import dialogs.confirmDialog as MessageDialog
import kotlinx.coroutines.launch
import localization.StringResources.getString as localizedString
import androidx.hilt.navigation.compose.hiltViewModel
import theme.LocalAppColors as LocalColors
import ui.sheet.DialogSheetBehaviors
import ui.sheet.SheetState

@Composable
fun AddressesScreen(
    viewModel: AddressesViewModel = hiltViewModel(),
    onNavigationBackAction: () -> Unit,
    onMenuNavigation: () -> Unit
) {

    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    val startOrderState = rememberCollapsibleState()
    val mapsState = rememberCollapsibleState()
    val addressDetailsState = rememberCollapsibleState()
    val dialogSheetScope = rememberCoroutineScope()

    // A successful result is cleared by mutating the state object during composition, while a
    // failed one stays in place.
    uiState.res?.let {
        if (it.success) {
            uiState.res = null
        }
    }

    val color = viewModel.config.styles?.color
    // The configured colour is a string parsed with toColorInt, which throws on text it cannot
    // parse; a missing colour falls back to Color.Unspecified for all dialogs and list tints.
    val selectedTint = if (color == null) Color.Unspecified else Color(color.toColorInt())

    // Both string states double as dialog switches: an empty string hides the dialog and any other
    // text shows it as the message.
    var hasError by remember { mutableStateOf("") }
    var removedUnavailableProducts by remember { mutableStateOf("") }
    var stopStateDialog by remember { mutableStateOf(false) }
    var showDetails by remember { mutableStateOf(false) }
    // -1 means no address is chosen; the details sheet below is only composed once an id has been
    // set.
    var selectedAddress by remember { mutableIntStateOf(-1) }
    var selectedRemoveAddress by remember { mutableIntStateOf(-1) }

    // Keyed on the flow instance, so collection survives recompositions and restarts only if the
    // view model exposes a different flow.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when(event) {
                    is AddressesViewModel.AddressesViewEvent.OnEditAddress -> {
                        if(event.needNewMenu) {
                            // Only when the edit requires a new menu is a fresh order started with
                            // argument 2 and no other values, after which the start-order sheet is
                            // shown.
                            viewModel.menuController.startOrder(2, null, null, null, null)

                            startOrderState.expand()
                        }
                    }
                    is AddressesViewModel.AddressesViewEvent.ShowMustRemoveProductsMessage -> {
                        startOrderState.collapse()

                        // Drop basket items and offers that are no longer on the menu
                        val menuController = viewModel.menuController
                        menuController.basket?.let { basket ->
                            val unavailableItems = ArrayList<CalculateItem>()
                            // Items are gathered first and removed afterwards, so the list is not
                            // modified while forEach walks it. If the menu is null, the safe call
                            // yields null and every item counts as unavailable.
                            basket.items?.forEach { item ->
                                if (menuController.menu?.findProduct(item.id) == null) {
                                    unavailableItems.add(item)
                                }
                            }
                            basket.items?.removeAll(unavailableItems)
                            val unavailableOffers = ArrayList<CalculateItem>()
                            // Guided entries get the same treatment, but they are checked against
                            // the menu's offers rather than its products.
                            basket.guided?.forEach { item ->
                                if (menuController.menu?.findOffer(item.id) == null) {
                                    unavailableOffers.add(item)
                                }
                            }
                            basket.guided?.removeAll(unavailableOffers)
                            // Called after both removals, so it works on the pruned item and
                            // guided lists.
                            basket.getHasProducts(menuController)
                        }

                        // Setting this text opens the dialog further down, and both of that
                        // dialog's buttons then leave for the menu.
                        removedUnavailableProducts = localizedString(context, "title_remove_basket_items")

                    }

                    is AddressesViewModel.AddressesViewEvent.Error -> {

                        // A null message becomes "", which keeps the error dialog hidden.
                        hasError = event.message ?: ""

                    }
                    is AddressesViewModel.AddressesViewEvent.NavigateToMenu -> {
                        startOrderState.collapse()
                        onMenuNavigation()
                    }
                }
            }
        }
    }

    if(hasError.isNotEmpty()) {

        // Only the OK button clears the text; dismissing does nothing, so the dialog stays open
        // until OK is pressed.
        MessageDialog(message = hasError, color = selectedTint, okTitle = localizedString(context, "title_ok"), dismiss = {
        }, ok = {
            hasError = ""
        }
        )
        // This runs on every composition in which the error dialog is visible.
        uiState.res = null

    }

    if(removedUnavailableProducts.isNotEmpty()) {

        MessageDialog(message = removedUnavailableProducts, color = selectedTint, okTitle = localizedString(context, "title_ok"), dismiss = {
            onMenuNavigation()
        }, ok = {
            removedUnavailableProducts = ""
            onMenuNavigation()
        }
        )

    }

    // Both callbacks collapse the sheet in a coroutine; the menu callback calls getMenu right away
    // without waiting for the collapse to finish.
    StartOrderSheet(startOrderState,
        onMenuNavigation = {
            dialogSheetScope.launch {
                startOrderState.collapse()
            }
            viewModel.getMenu()
        }, onNavigationBackAction = {
            dialogSheetScope.launch {
                startOrderState.collapse()
            }
        }
    )

    // Once an address is saved from the map, contacts are reloaded and the map sheet is closed.
    MapsSheet(mapsState, onSuccessAddress = {
        viewModel.getContact()
        dialogSheetScope.launch {
            mapsState.collapse()
        }
    })

    if(selectedAddress != -1) {

        // The id is matched against the current user's addresses; no match or no user passes a
        // null address to the details screen.
        val selectedAdd = viewModel.userController.user.value?.addresses?.find {
            it.id == selectedAddress
        }?.getPlaceAddress()

        AddressDetailsSheet(state = addressDetailsState, placeAddress = selectedAdd,
            isEdit = showDetails,
            onSuccessAddress = {
                dialogSheetScope.launch {
                    addressDetailsState.collapse()
                }
                viewModel.getContact()
            },
            onSuccessEditAddress = {
                viewModel.getContact(true)
                dialogSheetScope.launch {
                    addressDetailsState.collapse()
                }
            },
            onNavigationBackAction =  {
                dialogSheetScope.launch {
                    addressDetailsState.collapse()
                }
            }
        )
    }

    // OK deletes the address whose id was stored by onDeleteAction, and dismissing only closes the
    // dialog.
    if(stopStateDialog) {

        MessageDialog(message = localizedString(context, "message_remove_address"), color = selectedTint, okTitle = localizedString(context, "title_ok"), cancelTitle = localizedString(
                            context, "title_cancel"
                        ), dismiss = {
            stopStateDialog = false
        }, ok = {
            viewModel.deleteAddress(selectedRemoveAddress)
            stopStateDialog = false
        }
        )

    }

    // Edit stores the id before expanding the details sheet, so the sheet is composed with that
    // address; add opens the map sheet instead.
    AddressesScreenUI(Modifier, appColor = selectedTint, uiState, user = viewModel.userController.user.value, onEditAction = { id ->
        showDetails = true
        selectedAddress = id
        dialogSheetScope.launch {
            addressDetailsState.expand()
        }
    }, onDeleteAction = { id ->
        selectedRemoveAddress = id
        stopStateDialog = true
    }, onAddAction = {

        dialogSheetScope.launch {
            mapsState.expand()
        }

    }, onNavigationBackAction = onNavigationBackAction
    )

}

@Composable
fun MapsSheet(state: SheetState, onSuccessAddress: () -> Unit) {

    // Unlike the details sheet, this one passes DialogSheetBehaviors explicitly.
    BaseBottomSheet(
       state,
        Modifier,
        true,
        backgroundColor = LocalColors.current.sheetBackground,
        dialogBehaviors = DialogSheetBehaviors(),
        content = {
            MapsScreen(state  = state,
                onSuccessAddress = onSuccessAddress
            )
        }
    )
}

@Composable
fun AddressDetailsSheet(modifier: Modifier = Modifier, state: SheetState, placeAddress: PlaceAddress?, isEdit: Boolean = false, onSuccessAddress: () -> Unit,onSuccessEditAddress:() -> Unit, onNavigationBackAction: () -> Unit) {

    // Forwards every callback unchanged, so collapsing and reloading stay the caller's job.
    BaseBottomSheet(state,
        modifier,
        true,
        backgroundColor = LocalColors.current.sheetBackground,
        content = {
            AddressDetailsScreen(address = placeAddress, isEdit = isEdit, onSuccessAddress = onSuccessAddress, onSuccessEditAddress = onSuccessEditAddress, onNavigationBackAction = onNavigationBackAction)
        }
    )

}
