/*
 * Connects GuidedOfferViewModel to GuidedOfferScreenUI: it reads the current uiState, works out a
 * main color from the config and stores the passed guided value in the state before rendering. A
 * LaunchedEffect collects uiEvent and turns each Error event into a message. A non-empty message
 * shows a confirm dialog above the UI. All navigation, selection, cart and quantity callbacks go
 * to the UI unchanged.
 */
package com.welmeLor.presentation.screen.guided_offers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.presentation.screen.guided_offers.GuidedOfferViewModel.GuidedOfferViewEvent
import dialogs.confirmDialog
import kotlinx.coroutines.launch
import androidx.hilt.navigation.compose.hiltViewModel
import ui.sheet.SheetState
import localization.StringResources

@Composable
fun GuidedOfferScreen(
    modifier: Modifier = Modifier,
    model: GuidedOfferViewModel = hiltViewModel(),
    state: SheetState,
    guided: Guided?,
    onNavigationBackAction: () -> Unit,
    onProductSelection: (Product, Int) -> Unit,
    onAddToCart: () -> Unit,
    onQuantityChange: (Int) -> Unit,
) {

    val context = LocalContext.current
    val uiState = model.uiState.collectAsState().value

    // A null style or color gives black; a non-null string goes to parseColor, so it must be in a
    // form parseColor accepts, such as "#RRGGBB".
    val color = model.config.styles?.color?.let {
        Color(android.graphics.Color.parseColor(it))
    } ?: Color.Black

    // remember is keyed on guided, so the value is kept across recompositions and replaced
    // when a different guided is passed in.
    uiState.guided = remember(guided) {
        mutableStateOf(guided)
    }.value

    // An empty string means no error; the dialog is shown only while this holds a non-empty
    // message.
    val hasError = remember { mutableStateOf("") }

    // Keyed on the uiEvent object, so collection starts once and restarts only if a different flow
    // object is returned.
    LaunchedEffect(key1 = model.uiEvent) {
        launch {
            model.uiEvent.collect { event ->
                when (event) {
                    is GuidedOfferViewEvent.Error -> {
                        // A null message becomes empty, so such an error shows no dialog.
                        hasError.value = event.message ?: ""
                    }
                }
            }
        }
    }

    if (hasError.value.isNotEmpty()) {
        // OK clears the message, which removes the dialog on the next recomposition; dismiss does
        // nothing, so only OK closes it.
        confirmDialog(
            message = hasError.value,
            okTitle = StringResources.getString(context, "title_ok"),
            ok = {
                hasError.value = ""
            },
            dismiss = {},
            color = color
        )
    }

    GuidedOfferScreenUI(
        modifier = modifier,
        state = uiState,
        cart = model.menuController,
        config = model.config,
        isLogin = model.isLoggedIn(),
        sheetState = state,
        mainColor = color,
        onBackAction = onNavigationBackAction,
        onProductSelection = onProductSelection,
        onAddToCart = onAddToCart,
        onQuantity = onQuantityChange
    )
}
