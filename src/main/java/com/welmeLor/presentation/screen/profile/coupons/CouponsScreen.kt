/*
 * Shows coupons from a Hilt-supplied view model, passing its collected state and a color from the
 * config styles to CouponsScreenUI. Error events collected in a LaunchedEffect set a remembered
 * message; a non-empty message shows a ConfirmDialog, and dismissing the dialog clears it.
 */
package com.welmeLor.presentation.screen.profile.coupons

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
import androidx.core.graphics.toColorInt
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.responses.coupon.setTitles
import com.welmeLor.presentation.screen.profile.coupons.CouponsViewModel.CouponsViewEvent
import dialog.ConfirmDialog
import kotlinx.coroutines.launch
import localization.getTranslation as localizedString

@Composable
fun CouponsScreen(
    model: CouponsViewModel = hiltViewModel(),
    onNavigationBackAction: () -> Unit
) {
    val context = LocalContext.current
    val couponsResponse by model.uiState.collectAsState()

    val config = model.config
    val styles = config.styles
    // Without styles or a color string, Color.Black is used.
    val color = styles?.color?.let { Color(it.toColorInt()) } ?: Color.Black
    // An empty string means no dialog; any other value is the text the dialog shows.
    var showDialogOnApiError by remember { mutableStateOf("") }


    // Runs on every recomposition, not only when the state changes.
    couponsResponse.couponResponse?.coupons?.setTitles(context)

    // Keyed on the event flow, so collection restarts only if a different flow instance is
    // exposed.
    LaunchedEffect(model.uiEvent) {
        launch {
            model.uiEvent.collect { uiEvent ->
                when (uiEvent) {
                    is CouponsViewEvent.Error -> {
                        // An Error with a null message becomes the empty string and so shows no
                        // dialog.
                        showDialogOnApiError = uiEvent.message ?: "" // show error as dialog
                    }
                }
            }
        }
    }

    if (showDialogOnApiError !="") {
        ConfirmDialog(showDialogOnApiError, context.localizedString( "title_ok"), null, color, null,
            { showDialogOnApiError = "" }) { }
        // clear error message after showing
        couponsResponse.errorMessage = null
    }
    CouponsScreenUI(
        modifier = Modifier,
        appColor = color,
        viewState = couponsResponse,
        onNavigationBackAction = onNavigationBackAction
    )
}
