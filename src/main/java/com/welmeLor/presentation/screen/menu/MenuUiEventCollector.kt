/*
 * Reacts to each event from the menu view model by setting Compose state, moving bottom sheets,
 * navigating to the order tracker, or starting PaymentActivity with data mapped for one payment
 * provider. collect suspends for as long as the flow keeps emitting, so the caller has to run this
 * in a coroutine tied to the screen's lifetime. Sheet work is started with scope.launch, so a slow
 * animation does not hold up the next event. The hasError state carries both failures and
 * confirmations such as "coupon added" and the favourites messages.
 */
package com.welmeLor.presentation.screen.menu

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.menu.offers.guided.copiedGuided
import com.welmeLor.data.model.menu.product.copiedProduct
import com.welmeLor.data.paymentMapping.FimblePaymentMapping
import com.welmeLor.presentation.screen.menu.MenuViewModel.MenuViewEvent
import quatetro.io.PaymentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringResources
import app.payment.PaymentData
import settings.DefaultSettings
import ui.sheet.SheetState

internal suspend fun collectMenuUiEvents(
    viewModel: MenuViewModel,
    hasError: MutableState<String>,
    context: Context,
    hasMissingProducts: MutableState<MenuViewEvent.MissingProducts>,
    scope: CoroutineScope,
    onTackerNavigation: (Int) -> Unit,
    fetchCards: MutableState<Boolean>,
    customiserState: SheetState,
    upgradesState: SheetState,
    offerState: SheetState,
    checkoutState: SheetState
) {
    // Events are handled one at a time in the order they are emitted. Each branch either finishes
    // synchronously or hands its suspending work to scope.
    viewModel.uiEvent.collect { uiEvent ->
        when (uiEvent) {
            is MenuViewEvent.Error -> {
                // A null message is stored as an empty string, so the state never holds null.
                hasError.value = uiEvent.message ?: ""
            }

            is MenuViewEvent.HasAddedCoupon -> {
                // The confirmation text goes through the same state as errors.
                hasError.value = StringResources.getString(context, "coupon_added")
            }

            is MenuViewEvent.MissingProducts -> {
                // A new event object is stored, with a null message replaced by an empty string
                // and the order carried over unchanged.
                hasMissingProducts.value =
                    MenuViewEvent.MissingProducts(uiEvent.message ?: "", uiEvent.order)
            }

            is MenuViewEvent.FavoriteProductAdded -> {
                hasError.value = StringResources.getString(context, "message_product_added_to_favourites")
            }

            is MenuViewEvent.FavoriteProductRemoved -> {
                hasError.value = StringResources.getString(context, "message_product_removed_from_favourites")
            }

            is MenuViewEvent.HasRefreshedMenu -> {
                // After a refresh, whatever was open is reopened with fresh data, and the selected
                // product takes precedence over the guided offer. For example, if selectedProduct
                // is non-null and hasNoTable is false, the customiser opens. If selectedProduct is
                // null but guidedOffer is set, the offer path runs. When hasNoTable is true,
                // neither opens.
                if (
                    viewModel.menuController.selectedProduct != null
                    && !viewModel.menuController.hasNoTable
                ) {
                    // The copy is given the spec whose isSelected is true, so the user's chosen
                    // spec survives the refresh. If copiedProduct returns null, nothing opens.
                    viewModel.menuController.selectedProduct?.let { product ->
                        product.copiedProduct(
                            selectedSpec = viewModel.menuController.selectedProduct?.specs
                                ?.find { spec -> spec.isSelected.value }
                        )?.let { menuProduct ->
                            openCustomizer(
                                viewModel = viewModel,
                                scope = scope,
                                context = context,
                                updateSc = customiserState,
                                upgradeSc = upgradesState,
                                menuProduct = menuProduct
                            )
                        }
                    }
                } else if (
                    viewModel.menuController.guidedOffer != null
                    && !viewModel.menuController.hasNoTable
                ) {
                    // updateOffer receives a callback that launches the offer-sheet reset through
                    // launchOfferUpdate.
                    viewModel.menuController.guidedOffer?.let { offer ->
                        offer.copiedGuided().let { guided ->
                            viewModel.updateOffer(guided) { launchOfferUpdate(scope, offerState, viewModel) }
                        }
                    }
                }
            }

            is MenuViewEvent.IsAddedToCart -> {
                scope.launch {
                    // This runs in its own coroutine so that collection continues while the sheets
                    // change. The offer state is passed before the customiser state.
                    SheetCollapseSequence(offerState, customiserState).execute()
                }
            }

            is MenuViewEvent.IsCalculatedOffer -> {
                scope.launch {
                    // The argument order here is the reverse of the IsAddedToCart branch: the
                    // customiser state comes first, then the offer state.
                    SheetExpandSequence(customiserState, offerState).execute()
                }
            }

            is MenuViewEvent.OpenCustomiser -> {
                openCustomizer(
                    viewModel = viewModel,
                    scope = scope,
                    context = context,
                    updateSc = customiserState,
                    upgradeSc = upgradesState,
                    menuProduct = uiEvent.product.copiedProduct()
                )
            }

            is MenuViewEvent.LoyaltyWarning -> Unit

            is MenuViewEvent.IsCartCalculated -> {
                scope.launch {
                    // The whole event is handed over, so the handler decides from its contents
                    // what to do with the customiser and checkout sheets.
                    CartCalculatedSheetHandler(uiEvent, customiserState, checkoutState).execute()
                }
            }

            is MenuViewEvent.OpenTracker -> {
                // The collapse is launched and not awaited, so the order id is stored and
                // navigation starts straight away, possibly before the sheet has finished moving.
                scope.launch { CheckoutCollapser(checkoutState).execute() }
                // The order id is kept as a string on the user controller before navigating.
                viewModel.userController.lastOrderId = uiEvent.orderId.toString()
                onTackerNavigation(uiEvent.orderId)
            }

            is MenuViewEvent.ValidatePayment -> {
                // Only the first flag that is true acts. A null payment, or one with all three
                // flags false, leads to no action.
                when {
                    uiEvent.payment?.isPaid == true -> {
                        viewModel.gotoTracker(uiEvent.orderId.toInt(), context)
                    }
                    uiEvent.payment?.isFailed == true -> {
                        hasError.value = StringResources.getString(context, "transaction_error")
                    }
                    uiEvent.payment?.isPending == true -> {
                        // A pending payment needs no action here.
                    }
                }
            }

            is MenuViewEvent.ShowInecoBank -> {
                // The provider branches that follow share one pattern. A null form or payment
                // launches nothing, and a missing orderId or customerId is passed as -1. For
                // example, a form with orderId null goes to the mapping with orderId = -1.
                uiEvent.inecoBankForm?.let { form ->
                    launchFimblePayment(
                        context = context,
                        data = FimblePaymentMapping.inecoBankToFimplePayment(
                            inecoBankForm = form,
                            orderId = uiEvent.orderId ?: -1,
                            viewModel = viewModel
                        )
                    )
                }
            }

            is MenuViewEvent.ShowPayler -> {
                // Unlike the InecoBank branch, this one also passes customerId, defaulting to -1.
                uiEvent.paylerForm?.let { form ->
                    launchFimblePayment(
                        context = context,
                        data = FimblePaymentMapping.paylerToFimblePayment(
                            paylerForm = form,
                            orderId = uiEvent.orderId ?: -1,
                            customerId = uiEvent.customerId ?: -1,
                            viewModel = viewModel
                        )
                    )
                }
            }

            is MenuViewEvent.ShowEurobank -> {
                // Only the payment object and the view model are passed, with no order or customer
                // id from the event.
                uiEvent.payment?.let { payment ->
                    launchFimblePayment(
                        context = context,
                        data = FimblePaymentMapping.eurobankToFimblePayment(
                            payment = payment,
                            viewModel = viewModel
                        )
                    )
                }
            }

            is MenuViewEvent.ShowSbis -> {
                uiEvent.payment?.let { payment ->
                    launchFimblePayment(
                        context = context,
                        data = FimblePaymentMapping.sbisToFimblePayment(
                            payment = payment,
                            orderId = uiEvent.orderId ?: -1,
                            customerId = uiEvent.customerId ?: -1,
                            viewModel = viewModel
                        )
                    )
                }
            }

            is MenuViewEvent.ShowStripe -> {
                uiEvent.payment?.let { payment ->
                    launchFimblePayment(
                        context = context,
                        data = FimblePaymentMapping.stripeToFimblePayment(
                            stripeForm = payment,
                            orderId = uiEvent.orderId ?: -1,
                            customerId = uiEvent.customerId ?: -1,
                            viewModel = viewModel
                        )
                    )
                }
            }

            is MenuViewEvent.ShowTBCPayments -> {
                uiEvent.payment?.let { payment ->
                    launchFimblePayment(
                        context = context,
                        data = FimblePaymentMapping.tbcPaymentsToFimblePayment(
                            tbcPaymentForm = payment,
                            orderId = uiEvent.orderId ?: -1,
                            customerId = uiEvent.customerId ?: -1,
                            viewModel = viewModel
                        )
                    )
                }
            }

            is MenuViewEvent.ShowSquare -> {
                // There is no null check here, so this branch always starts PaymentActivity, with
                // data built only from the view model.
                launchFimblePayment(
                    context = context,
                    data = FimblePaymentMapping.squareToFimblePayment(viewModel)
                )
            }

            is MenuViewEvent.ShowMyPos -> {
                // The language falls back to DefaultSettings.LANGUAGE when the key is
                // unset. Null color and language become empty strings.
                launchFimblePayment(
                    context = context,
                    data = FimblePaymentMapping.myPosToFimplePayment(
                        paymentResponse = uiEvent.paymentResponse,
                        integrationId = uiEvent.integrationId,
                        isLogin = viewModel.isLoggedIn(),
                        color = viewModel.config.styles?.color.orEmpty(),
                        language = viewModel.shares.prefs.getString("key_language", DefaultSettings.LANGUAGE)
                            .orEmpty(),
                        currency = viewModel.config.exchangePrefix.orEmpty(),
                        saveCard = uiEvent.saveCard
                    )
                )
            }

            is MenuViewEvent.ShowJCC -> {
                // Same pattern as Stripe and SBIS: nothing is launched without a form, and missing
                // ids become -1.
                uiEvent.payment?.let { payment ->
                    launchFimblePayment(
                        context = context,
                        data = FimblePaymentMapping.jccToFimplePayment(
                            jccForm = payment,
                            orderId = uiEvent.orderId ?: -1,
                            customerId = uiEvent.customerId ?: -1,
                            viewModel = viewModel
                        )
                    )
                }
            }

            is MenuViewEvent.UpdatePaymentMethods -> {
                // This only raises the flag. Nothing in this function clears it again.
                fetchCards.value = true
            }
        }
    }
}

/**
 * Every provider branch ends here, so all payments run through the same activity. PaymentData only
 * reaches that activity under the "payment_data" extra key.
 */
private fun launchFimblePayment(
    context: Context,
    data: PaymentData
) {
    context.startActivity(
        Intent(context, PaymentActivity::class.java).apply {
            // This compiles only if PaymentData is a type that putExtra accepts, such as
            // Parcelable or Serializable.
            putExtra("payment_data", data)
        }
    )
}

/**
 * This is passed as the updateOffer callback from the refresh branch. It returns right away and
 * leaves the reset running in scope.
 */
internal fun launchOfferUpdate(
    scope: CoroutineScope,
    offerState: SheetState,
    viewModel: MenuViewModel
) {
    scope.launch { OfferStateResetter(offerState, viewModel).execute() }
}
