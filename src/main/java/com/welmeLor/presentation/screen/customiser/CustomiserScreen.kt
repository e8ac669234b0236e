/*
 * Shows the product customiser sheet. It reads the theme colour and UI state from the view model,
 * turns one-off view events into a message dialog, and passes the UI callbacks on to the view
 * model or the caller. Two local string states drive two dialogs: a non-blank value shows a
 * dialog, and setting it back to empty hides it. Add to cart first checks min/max limits against
 * the menu, and items that fail go to updateProduct instead.
 */
package com.welmeLor.presentation.screen.customiser

import android.graphics.Color.parseColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import dialogs.confirmDialog
import com.welmeLor.data.model.menu.offers.guided.edit
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.copiedProduct
import com.welmeLor.data.model.menu.product.isMinMaxValid
import com.welmeLor.presentation.screen.customiser.CustomiserViewModel.CustomiserViewEvent
import kotlinx.coroutines.launch
import localization.getTranslation as getLocalizedString
import ui.sheet.SheetState

@Composable
fun CustomiserScreen(
    modifier: Modifier = Modifier,
    model: CustomiserViewModel = hiltViewModel(),
    state: SheetState,
    product: Product?,
    onRefreshFavorites: () -> Unit,
    onNavigationBackAction: () -> Unit,
    onAddToCart: (Product) -> Unit,
    updateProduct: (Product) -> Unit
) {
    val context = LocalContext.current
    // Holds the message dialog text for errors and for favourite add/remove confirmations; an
    // empty string means no dialog.
    val hasError = remember { mutableStateOf("") }
    // Passed to isMinMaxValid as a mutable state; a non-blank value shows
    // ShowRawMaterialErrorDialog.
    val rawMaterialError = remember { mutableStateOf<String?>("") }
    val uiState by model.uiState.collectAsState()
    val config = model.config
    // A missing colour falls back to black, but a colour string parseColor cannot read makes it
    // throw.
    val themeColor = config.styles?.color?.let { Color(parseColor(it)) } ?: Color.Black

    // Loads the tech specs of the product on every composition
    product?.let { model.getProductTechSpecs(it) }
    val uiEvent = model.uiEvent

    // Keyed on the event stream, so collection restarts only if model.uiEvent becomes a different
    // instance.
    LaunchedEffect(uiEvent) {
        launch {
            model.uiEvent.collect { event ->
                when (event) {
                    is CustomiserViewEvent.Error -> {
                        hasError.value = event.message.orEmpty()
                    }
                    is CustomiserViewEvent.FavoriteProductAdded -> {
                        hasError.value = context.getLocalizedString("message_product_added_to_favourites")

                    }
                    is CustomiserViewEvent.FavoriteProductRemoved -> {
                        hasError.value = context.getLocalizedString("message_product_removed_from_favourites")
                    }
                }
            }
        }
    }

    // Only OK clears the text; dismiss does nothing, so the dialog stays until OK is pressed.
    if (hasError.value != "") {
        confirmDialog(
            hasError.value,
            context.getLocalizedString("title_ok"),
            themeColor,
            ok = {
                hasError.value = ""
            },
            dismiss = { })
    }

    if (!rawMaterialError.value.isNullOrBlank()) {
        ShowRawMaterialErrorDialog(
            color = themeColor,
            text = rawMaterialError.value.orEmpty(),
            result = { rawMaterialError.value = "" }
        )
    }

    CustomiserScreenUI(
        modifier = modifier,
        viewState = uiState,
        product = product?.let { p ->
            p.copiedProduct()?.edit(p.calculatedItem, model.menuController.menu)?.apply {
                favoriteProduct = p.favoriteProduct
            }
        },
        menuController = model.menuController,
        config = model.config,
        isLoggedIn = model.isLoggedIn(),
        state = state,
        appColor = themeColor,
        onNavigationBackAction = onNavigationBackAction,
        onRemoveFavorite = { index ->
            model.deleteFavoriteProduct(index) {
                // Clears the favourite on the product passed into this screen, not on the edited
                // copy.
                product?.favoriteProduct = null
                onRefreshFavorites()
            }
        },
        onAddFavorite = { name, spec, mats ->
            product?.let { p ->
                model.addFavoriteProduct(p, name, spec, mats.toMutableList()) { onRefreshFavorites() }
            }
        },
        onAddToCart = { item ->
            if (item.isMinMaxValid(context, menu = model.menuController.menu, rawMaterialError)) {
                onAddToCart(item)
            } else {
                updateProduct(item)
            }
        }
    )
}

@Composable
fun ShowRawMaterialErrorDialog(color: Color, text: String, result: () -> Unit) {
    // OK and dismiss both call result, so any way of closing clears the raw material error.
    confirmDialog(
        text,
        LocalContext.current.getLocalizedString("title_ok"),
        color,
        ok = { result() },
        dismiss = { result() })
}
