/*
 * Composable screen that lists the user's saved cards and connects the view model's state and
 * events to dialogs and a payment activity. Tapping add asks the view model to show myPOS; the
 * resulting ShowMyPos event opens PaymentActivity with mapped payment data. The saved card returns
 * through a callback placed in the shared AppConstants.paymentCallback field while this screen is
 * composed. Deleting stores the chosen card locally and waits for confirmation in a dialog. Error
 * events set a message that keeps a one-button dialog open until it is dismissed.
 */
package com.welmeLor.presentation.screen.profile.cards

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import callbacks.PaymentCallback
import com.welmeLor.data.model.objects.user.cards.Card
import com.welmeLor.data.paymentMapping.FimblePaymentMapping
import dialog.ConfirmDialog
import quatetro.io.PaymentActivity
import kotlinx.coroutines.launch
import localization.StringResources
import app.payment.PaymentTransaction
import settings.DefaultSettings
import constants.AppConstants

@Composable
fun CardsScreen(
    model: CardViewModel = hiltViewModel(),
    onNavigationBackAction: () -> Unit
) {
    val context = LocalContext.current
    val uiState = model.uiState.collectAsState().value
    val color = model.config.styles?.color
    // With no configured color the tint stays Unspecified; otherwise the string goes through
    // parseColor, which throws IllegalArgumentException on text it cannot parse.
    val tint: Color =
        if (color == null) Color.Unspecified else Color(android.graphics.Color.parseColor(color))

    // An empty string means no error dialog; any non-empty message shows one.
    val hasError = remember { mutableStateOf("") }
    val cardToRemove = remember { mutableStateOf(false) }
    // Holds the card picked for deletion; it is a default Card until a delete action replaces it.
    val stateCardSelected = remember { mutableStateOf(Card()) }

    if (uiState.response?.success == true) {
        // A successful response is cleared by mutating the current state object, which does not
        // emit a new state.
        uiState.response = null
    }
    // Adds the card tokenized by the myPOS payment flow to the user's cards
    DisposableEffect(model) {
        val callback = object : PaymentCallback {
            override fun onCancel(paymentTransaction: PaymentTransaction) {
            }

            override fun onFailure(paymentTransaction: PaymentTransaction) {
            }

            override fun onSaveCard(paymentTransaction: PaymentTransaction) {
                val paymentType = (paymentTransaction.paymentType)
                // Only code 5 adds a card. Code 1, any other code and a null payment type do
                // nothing, and null card fields are passed through unchanged.
                when (paymentType?.code) {
                    1 -> {
                    }

                    5 -> {
                        val card = paymentTransaction.cardTransaction
                        model.addTokenizedMyPosCard(
                            com.welmeLor.data.model.requests.user.cards.CardDetails(
                                token = card?.token,
                                type = card?.type,
                                lastDigits = card?.lastDigits,
                                expDate = card?.expDate

                            ), "mypos"
                        )

                    }
                }
            }

            override fun onSuccess(paymentTransaction: PaymentTransaction) {
            }
        }
        // onDispose clears the shared field only when it still holds this screen's callback, so a
        // callback registered later by another screen is left in place.
        AppConstants.paymentCallback = callback
        onDispose {
            if (AppConstants.paymentCallback === callback) {
                AppConstants.paymentCallback = null
            }
        }
    }


    // Keyed on the event flow, so collection restarts only when model.uiEvent becomes a different
    // instance.
    LaunchedEffect(model.uiEvent) {
        launch {
            model.uiEvent.collect { event ->
                when (event) {
                    is CardViewModel.CardViewEvent.ShowMyPos -> {
                        // Missing color, language or currency values are sent as empty strings,
                        // and saveCard asks the payment flow to store the card.
                        val paymentData = FimblePaymentMapping.myPosToFimplePayment(
                            isLogin = model.isLoggedIn(),
                            color = model.config.styles?.color ?: "",
                            language = model.shares.prefs.getString(
                                "key_language", DefaultSettings.LANGUAGE
                            ) ?: "",
                            currency = model.config.exchangePrefix ?: "",
                            saveCard = true
                        )
                        Intent(context, PaymentActivity::class.java).apply {
                            this.putExtra("payment_data", paymentData)
                            context.startActivity(this)
                        }
                    }

                    is CardViewModel.CardViewEvent.Error -> {
                        // A null message becomes an empty string, so it opens no dialog.
                        hasError.value = event.message ?: ""
                    }
                }
            }
        }
    }
    if (hasError.value != "") {
        ConfirmDialog(
            hasError.value,
            StringResources.getString(context, "title_ok"),
            null, tint, null, onYesClicked =  { hasError.value = "" },
            onNoClicked = {
            }
        )
        // The state's errorMessage is reset on every recomposition while the error dialog is
        // shown.
        uiState.errorMessage = null
    }

    if (cardToRemove.value) {
        // Confirming deletes the stored card by its id as a string and its integration_id. Both
        // buttons close the dialog.
        ConfirmDialog(
            StringResources.getString(context, "message_remove_credit_card"),
            StringResources.getString(context, "title_ok"),
            StringResources.getString(context, "title_cancel"),
            tint, null,
            onYesClicked = {
                model.deleteCard(
                    stateCardSelected.value.id.toString(),
                    stateCardSelected.value.integration_id
                )
                cardToRemove.value = false
            },
            onNoClicked = {
                cardToRemove.value = false
            }
        )
    }

    // Delete actions from the list only select a card and open the confirmation dialog; they do
    // not call the view model directly.
    CardsScreenUI(
        modifier = Modifier,
        appColor = tint,
        viewState = uiState,
        onAddCardAction = { model.showMyPos() },
        onDeleteCardAction = { card ->
            stateCardSelected.value = card
            cardToRemove.value = true
        },
        onNavigationBackAction = onNavigationBackAction
    )
}
