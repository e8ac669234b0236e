/*
 * Hosts the menu screen and the bottom sheets that open over it, and connects each sheet's
 * callbacks to MenuViewModel calls and to the shared SheetState objects that control which sheet
 * is visible. A user action comes in from MenuWrapper or a sheet as a lambda here. The lambda
 * checks the login and start-order rules, calls the view model, and then hides one sheet and shows
 * the next inside a coroutine. Results come back through the view model's uiState, read on each
 * composition, and through its uiEvent stream, collected in a LaunchedEffect. Payment outcomes
 * arrive through a PaymentCallback published in AppConstants, and confirmation dialogs are driven
 * by remembered states whose empty, null or -1 values mean no dialog.
 */
package com.welmeLor.presentation.screen.menu

import app.analytics.AnalyticsHelper
import android.content.Context
import android.graphics.Color as AndroidColor
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import ui.sheet.DialogSheetBehaviors
import ui.sheet.SheetState
import com.welmeLor.data.model.menu.findOffer
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.offers.guided.copiedGuided
import com.welmeLor.data.model.menu.offers.guided.edit
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.copiedProduct
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.product.favoriteToProduct
import com.welmeLor.data.model.menu.product.findSelectedSpec
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.objects.user.cards.Card
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import com.welmeLor.data.model.requests.user.cards.CardDetails
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.presentation.screen.checkout.CheckoutScreen
import com.welmeLor.presentation.screen.customiser.CustomiserScreen
import com.welmeLor.presentation.screen.customiser.upgrade.OpenUpgradeUpsellSheet
import com.welmeLor.presentation.screen.guided_offers.GuidedOfferScreen
import com.welmeLor.presentation.screen.home.StartOrderSheet
import com.welmeLor.presentation.screen.menu._wrapper.MenuWrapper
import com.welmeLor.presentation.screen.menu.category_column.CategoryColumnScreenUI
import com.welmeLor.presentation.screen.other.contact_us.ContactUsScreen
import com.welmeLor.presentation.screen.other.contact_us.thank_you.ContactUsThanksScreen
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.util.openCall
import com.google.firebase.analytics.FirebaseAnalytics
import constants.AppConstants
import dialogs.confirmDialog
import kotlinx.coroutines.launch
import localization.StringResources
import callbacks.PaymentCallback
import state.rememberSheetState
import theme.DefaultSheetColor
import theme.LocalAppColors
import app.payment.PaymentTransaction

/**
 * Root composable for the menu flow. The two navigation lambdas are the only way out of it: one
 * leaves the screen and the other is handed to the event collector for tracker navigation by order
 * id.
 */
@Composable
fun MenuScreen(
    model: MenuViewModel = hiltViewModel(),
    onNavigationUpAction: () -> Unit,
    onTackerNavigation: (id: Int) -> Unit
) {

    val viewModel = model
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Each sheet has its own remembered state, so several sheets can be stacked. Transitions
    // always hide or show them from scope coroutines, because hide and show suspend.
    val customiserState = rememberSheetState()
    val offerState = rememberSheetState()
    val checkoutState = rememberSheetState()
    val contactUsState = rememberSheetState()
    val contactUsThankYouState = rememberSheetState()
    val startOrderState = rememberSheetState()
    val upgradesState = rememberSheetState()

    // When true, the category column replaces the main menu UI at the end of this function. A
    // section click sets it, and back or the column's close lambda clears it.
    val showCategoryColumn = remember { mutableStateOf(false) }
    // While true, the BackHandler below is disabled. This keeps a second press from being handled
    // before the launched coroutine has finished the first one.
    var isBackHandled by remember { mutableStateOf(false) }

    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

//region Handle navigation keys
    BackHandler(enabled = !isBackHandled) {
        isBackHandled = true
        scope.launch {
            // Leave the category column first, otherwise hand the back press on
            if (showCategoryColumn.value) {
                showCategoryColumn.value = false
            } else {
                onBackPressedDispatcher?.onBackPressed()
            }
            isBackHandled = false
        }
    }
//endregion

    val menuState = viewModel.uiState.collectAsState().value
    // The error dialog shows while this string is not blank. Both of its buttons reset it to
    // empty.
    val hasError = remember { mutableStateOf("") }
    // Passed to the checkout sheet and to the event collector. The payment callback sets it to
    // true after a card is saved or after a payment of type 11 succeeds.
    val fetchCards = remember { mutableStateOf(false) }
    // Index of the favourite waiting for delete confirmation. The value -1 means none is pending
    // and no dialog is shown.
    val deleteFavoriteIndex = remember { mutableIntStateOf(-1) }
    // Basket lines waiting for confirmation before deletion. They are set only when the basket
    // reports that the line is its last item, and null means no dialog.
    val deleteAdditionalProduct = remember { mutableStateOf<CalculateItem?>(null) }
    val deleteOfferProduct = remember { mutableStateOf<CalculateItem?>(null) }
    // A MissingProducts event with a null order and a null message means nothing is pending. When
    // the message is not empty, a dialog is shown, and both of its buttons run continueFlow.
    val hasMissingProducts = remember {
        mutableStateOf(MenuViewModel.MenuViewEvent.MissingProducts(null, null))
    }

//region handle checkout screen actions
    val paymentCallback = object : PaymentCallback {
        override fun onSaveCard(paymentTransaction: PaymentTransaction) {
            // Only code 5 does any work; code 1 and all other codes are ignored. A logged-in
            // user's card goes to the server through addTokenizedMyPosCard, and nothing happens if
            // the transaction has no card data. A guest's card is kept locally instead.
            when (paymentTransaction.paymentType?.code) {
                1 -> {
                    /*no-op*/
                }

                5 -> {
                    val cardTransaction = paymentTransaction.cardTransaction

                    if (viewModel.isLoggedIn()) {
                        if (cardTransaction != null) {
                            viewModel.addTokenizedMyPosCard(
                                card = CardDetails(
                                    token = cardTransaction.token,
                                    lastDigits = cardTransaction.lastDigits,
                                    type = cardTransaction.type,
                                    expDate = cardTransaction.expDate,
                                ),
                                service = "mypos",
                                integrationId = cardTransaction.integrationId
                            )
                        }
                        return
                    }
                    (viewModel.userController.myPosCards ?: mutableListOf<Card>().also { viewModel.userController.myPosCards = it }).add(
                        Card(
                            token = cardTransaction?.token,
                            digits = cardTransaction?.lastDigits,
                            month = cardTransaction?.expDate?.takeLast(2),
                            year = cardTransaction?.expDate?.take(2),
                            type = "mypos",
                            service = "mypos"
                        )
                    )
                    // Tells the checkout UI to reload the card list so the card it just saved
                    // appears.
                    fetchCards.value = true
                }
            }
        }

        override fun onSuccess(paymentTransaction: PaymentTransaction) {
            val typeCode = paymentTransaction.paymentType?.code
            // For type 15, the returned card token is stored on the menu controller and payment is
            // restarted with it. The early return skips order validation and tracking.
            if (typeCode == 15) {
                viewModel.menuController.cardToken = paymentTransaction.cardTransaction?.token
                viewModel.proceedToPayment(context)
                return
            }
            // Type 11 also refreshes the cards, then falls through to the validation or tracking
            // step below.
            if (typeCode == 11) {
                fetchCards.value = true
            }
            val transactionId = paymentTransaction.transactionId
            // A transaction that needs validation is checked by validateOrder with its account id.
            // Any other transaction goes straight to the tracker. In both cases a null
            // transactionId means nothing further happens.
            if (paymentTransaction.needsValidation) {
                if (transactionId != null) {
                    viewModel.validateOrder(transactionId, paymentTransaction.accountId)
                }
            } else if (transactionId != null) {
                viewModel.gotoTracker(transactionId.toInt(), context)
            }
        }

        override fun onCancel(paymentTransaction: PaymentTransaction) {
            // The loading indicator is cleared first, so the screen is not left blocked whichever
            // branch follows.
            viewModel.dismissLoading()
            when (paymentTransaction.paymentType?.code) {
                // For the listed payment codes the only action is the generic transaction error
                // dialog. Any other code still has its transaction validated when an id is
                // present, because a cancelled payment may still need checking.
                4, 16, 12, 14, 15, 5, 11 -> {
                    hasError.value = StringResources.getString(context, "transaction_error")
                }

                else -> {
                    val transactionId = paymentTransaction.transactionId
                    if (transactionId != null) {
                        viewModel.validateOrder(transactionId, paymentTransaction.accountId)
                    }
                }
            }
        }

        override fun onFailure(paymentTransaction: PaymentTransaction) {
            // Same handling as onCancel: the loading indicator is cleared, the listed codes show
            // the transaction error, and any other code is validated by transaction id.
            viewModel.dismissLoading()
            when (paymentTransaction.paymentType?.code) {
                4, 16, 12, 14, 15, 5, 11 -> {
                    hasError.value = StringResources.getString(context, "transaction_error")
                }

                else -> {
                    val transactionId = paymentTransaction.transactionId
                    if (transactionId != null) {
                        viewModel.validateOrder(transactionId, paymentTransaction.accountId)
                    }
                }
            }
        }
    }
    // Published on every composition so payment code outside this composable reaches the newest
    // callback.
    AppConstants.paymentCallback = paymentCallback
    // The key changes on each composition, so the old effect is disposed and a new one is started.
    // By the time the old onDispose runs, the global already holds the newer callback, and the
    // identity check stops it from being cleared. Only when the screen leaves composition does the
    // last callback still match, and the global is set back to null.
    DisposableEffect(paymentCallback) {
        onDispose {
            if (AppConstants.paymentCallback === paymentCallback) {
                AppConstants.paymentCallback = null
            }
        }
    }
//endregion

    viewModel.updateBasket()
    // Events are handled by collectMenuUiEvents, which receives the dialog states, the tracker
    // navigation lambda and the sheet states so that it can open or close sheets in response.
    val uiEvent = viewModel.uiEvent

    // The collector restarts only if the uiEvent reference changes. It handles every event.
    LaunchedEffect(uiEvent) {
        // The collector runs in a child coroutine of the effect, so it is cancelled when the
        // effect is cancelled or restarted.
        launch {
            collectMenuUiEvents(viewModel, hasError, context, hasMissingProducts, scope, onTackerNavigation, fetchCards,
                customiserState, upgradesState, offerState, checkoutState)
        }
    }

    // Runs when the missing-products dialog is confirmed or dismissed, so in either case any
    // pending order is still added to the cart. The pending state is then cleared, which hides the
    // dialog.
    fun continueFlow() {
        val order = hasMissingProducts.value.order
        if (order != null) {
            viewModel.addOrderToCart(order, context)
        }
        hasMissingProducts.value = MenuViewModel.MenuViewEvent.MissingProducts(null, null)
    }

    // The product is first stored in the view model. Only when updateProduct calls back is the
    // item logged and the customiser shown, so the sheet opens with the new product. The upgrades
    // sheet is hidden in its own coroutine so showing the customiser does not wait for it.
    fun openCustomizer(product: Product, section: Section<*>? = null) {
        viewModel.updateProduct(product) {
            scope.launch {
                AnalyticsHelper(context).logSelectItem(product, section, viewModel.config)
                scope.launch { upgradesState.hide() }
                customiserState.show()
            }
        }
    }

    // Both of the start-order sheet's callbacks just close it.
    StartOrderSheet(
        startOrderState,
        { scope.launch { startOrderState.hide() } },
        { scope.launch { startOrderState.hide() } }
    )

    // The customiser edits menuState.product. Its refresh callback reloads favourites for the
    // current menu id, or for the configured offline menu id when no menu id is set.
    OpenCustomiserSheet(
        customiserState,
        menuState.product,
        { scope.launch { customiserState.hide() } },
        {
            val menuId = viewModel.menuController.menuId
            viewModel.getFavoriteProducts(menuId ?: viewModel.config.offlineMenuId)
        },
        { prod ->
            if (prod.isFromOffer) {
                prod.isSelected.value = true
                val offer = menuState.offer
                if (offer != null) {
                    prod.offerIndex?.let { index ->
                        offer.items?.get(index)?.selection?.let { selection ->
                            val product = prod.copiedProduct(prod.findSelectedSpec())
                            product.isFromOffer = true
                            product.offerIndex = index
                            selection.value = product
                        }
                    }
                    // When checkSelections returns true, the offer is recalculated with false,
                    // whereas the add-to-cart button passes true. Otherwise the customiser closes
                    // and the offer sheet returns so the remaining choices can be made.
                    if (viewModel.checkSelections {}) {
                        viewModel.calculateGuidedOffer(false, menuState.offer, context)
                    } else {
                        scope.launch {
                            customiserState.hide()
                            offerState.show()
                        }
                    }
                }
            } else if (!viewModel.config.isGuestEnabled && !viewModel.isLoggedIn()) {
                hasError.value = StringResources.getString(context, "error_user_not_logged_in")
            } else if (!viewModel.menuController.requiresStartOrder()) {
                // The stored product is replaced with a plain copy before calculateProduct(true,
                // ...) runs, so the calculation follows the update.
                viewModel.updateProduct(prod.copiedProduct()) {
                    viewModel.calculateProduct(true, prod, context)
                }
            } else {
                // The product is kept on the controller and the start-order sheet replaces the
                // customiser. The pending product is not added here.
                viewModel.menuController.selectedProduct = prod
                scope.launch {
                    customiserState.hide()
                    startOrderState.show()
                }
            }
        },
        { viewModel.updateProduct(it) {} }
    )

    OpenGuidedOfferSheet(
        offerState,
        menuState.offer,
        { scope.launch { offerState.hide() } },
        { prod, index ->
            if (!viewModel.config.isGuestEnabled && !viewModel.isLoggedIn()) {
                hasError.value = StringResources.getString(context, "error_user_not_logged_in")
            } else if (!viewModel.menuController.requiresStartOrder()) {
                // A customizable product goes through the customiser as an offer-tagged copy. Its
                // add-to-cart then follows the isFromOffer branch above and writes the result into
                // the slot.
                if (prod.customizable == true) {
                    val product = prod.copiedProduct()
                    product.isFromOffer = true
                    product.offerIndex = index
                    viewModel.updateProduct(product) {
                        scope.launch { customiserState.show() }
                    }
                } else {
                    // A non-customizable product is written straight into the slot, and the offer
                    // is recalculated once checkSelections returns true.
                    prod.isSelected.value = true
                    val offer = menuState.offer
                    if (offer != null) {
                        offer.items?.get(index)?.selection?.let { selection ->
                            val product = prod.copiedProduct()
                            product.isFromOffer = true
                            product.offerIndex = index
                            selection.value = product
                        }
                        if (viewModel.checkSelections {}) {
                            viewModel.calculateGuidedOffer(false, menuState.offer, context)
                        }
                    }
                }
            } else {
                scope.launch {
                    offerState.hide()
                    startOrderState.show()
                }
            }
        },
        {
            if (!viewModel.config.isGuestEnabled && !viewModel.isLoggedIn()) {
                hasError.value = StringResources.getString(context, "error_user_not_logged_in")
            } else if (!viewModel.menuController.requiresStartOrder()) {
                // Here checkSelections is given an error lambda, so an incomplete offer shows the
                // wrong_offer_number message instead of being calculated with true.
                if (viewModel.checkSelections {
                        hasError.value = StringResources.getString(context, "wrong_offer_number")
                    }) {
                    viewModel.calculateGuidedOffer(true, menuState.offer, context)
                }
            } else {
                scope.launch {
                    offerState.hide()
                    startOrderState.show()
                }
            }
        },
        { quantity ->
            val offer = menuState.offer
            if (offer != null) {
                // The quantity is stored as a Double on the current offer. The offer is then
                // recalculated through updateOffer's callback.
                offer.quantity = quantity.toDouble()
                viewModel.updateOffer(offer) {
                    if (viewModel.checkSelections {}) {
                        viewModel.calculateGuidedOffer(false, menuState.offer, context)
                    }
                }
            }
        }
    )

    // Going back from contact us returns to checkout. A successful send stacks the thank-you sheet
    // on top without hiding contact us.
    OpenContactUsSheet(
        contactUsState,
        {
            scope.launch {
                contactUsState.hide()
                checkoutState.show()
            }
        },
        { scope.launch { contactUsThankYouState.show() } }
    )

    OpenContactUsThankYouSheet(
        contactUsThankYouState,
        {
            // Closing the thank-you sheet unwinds both contact sheets, in order, before checkout
            // is shown again.
            scope.launch {
                contactUsThankYouState.hide()
                contactUsState.hide()
                checkoutState.show()
            }
        }
    )

    // An upgrade that matches an offer in the loaded menu opens the offer sheet after updateOffer.
    // Otherwise the customiser is shown again, and the upgrades sheet is not hidden on that path.
    OpenUpgradeUpsellSheet(
        upgradesState,
        menuState.product,
        viewModel.appColor,
        viewModel.menuController,
        { upgrade ->
            val offer = upgrade.findOffer(viewModel.menuController.menu)
            if (offer != null) {
                viewModel.updateOffer(offer) {
                    scope.launch { offerState.show() }
                }
            } else {
                scope.launch { customiserState.show() }
            }
        },
        {
            scope.launch {
                upgradesState.hide()
                customiserState.show()
            }
        }
    )

    // The basket, loading and purchasing values come from menuState, so the sheet redraws as the
    // view model recalculates.
    OpenCheckoutSheet(
        checkoutState,
        menuState.calculatedBasket,
        menuState.loading,
        menuState.purchasing,
        fetchCards,
        { scope.launch { checkoutState.hide() } },
        { product, item ->
            viewModel.updateProduct(product.edit(item, viewModel.menuController.menu)) {
                scope.launch { customiserState.show() }
            }
        },
        { scope.launch { checkoutState.hide() } },
        { item ->
            if (item != null) {
                val basket = viewModel.menuController.basket
                if (basket != null && basket.isLastItem(viewModel.menuController)) {
                    deleteAdditionalProduct.value = item
                } else {
                    scope.launch { AnalyticsHelper(context).logRemoveFromCart(item, viewModel.menuController, viewModel.userController, viewModel.isLoggedIn(), viewModel.config) }
                    viewModel.deleteProduct(item)
                }
            }
        },
        { item ->
            if (item != null) {
                val basket = viewModel.menuController.basket
                if (basket != null && basket.isLastItem(viewModel.menuController)) {
                    deleteOfferProduct.value = item
                } else {
                    scope.launch { AnalyticsHelper(context).logRemoveFromCart(item, viewModel.menuController, viewModel.userController, viewModel.isLoggedIn(), viewModel.config) }
                    viewModel.deleteOffer(item)
                }
            }
        },
        { quantity, item ->
            if (item != null) {
                viewModel.updateProduct(context, quantity, item)
            }
        },
        { quantity, item ->
            if (item != null) {
                viewModel.updateGuidedOffer(context, quantity, item)
            }
        },
        { quantity, item ->
            if (item != null) {
                viewModel.updateAutomaticProduct(context, quantity, item)
            }
        },
        { phone ->
            if (!phone.isNullOrEmpty()) {
                context.openCall(phone)
            } else {
                scope.launch { contactUsState.show() }
            }
        },
        { viewModel.proceedToPayment(context) },
        { viewModel.calculateBasket(it) },
        { product ->
            if (product.customizable != true) {
                product.isFromUpsell = true
                viewModel.calculateProduct(true, product, context)
            } else {
                product.isFromUpsell = true
                openCustomizer(product.copiedProduct())
            }
        },
        { },
        { }
    )

    // The dialog accent colour is parsed from the config style's colour string, with black as the
    // fallback. The same expression is used for every dialog below.
    if (hasError.value.isNotBlank()) {
        confirmDialog(
            message = hasError.value,
            okTitle = StringResources.getString(context, "title_ok"),
            color = viewModel.config.styles?.color?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Black,
            ok = { hasError.value = "" },
            dismiss = { hasError.value = "" }
        )
    }

    // Confirming deletes the line held in the state and logs the removal. Both buttons clear the
    // state, which closes the dialog.
    if (deleteAdditionalProduct.value != null) {
        confirmDialog(
            message = StringResources.getString(context, "message_remove_item"),
            okTitle = StringResources.getString(context, "title_ok"),
            cancelTitle = StringResources.getString(context, "title_no"),
            color = viewModel.config.styles?.color?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Black,
            ok = {
                val item = deleteAdditionalProduct.value
                if (item != null) {
                    scope.launch { AnalyticsHelper(context).logRemoveFromCart(item, viewModel.menuController, viewModel.userController, viewModel.isLoggedIn(), viewModel.config) }
                    viewModel.deleteProduct(item)
                }
                deleteAdditionalProduct.value = null
            },
            dismiss = { deleteAdditionalProduct.value = null }
        )
    }

    if (deleteOfferProduct.value != null) {
        confirmDialog(
            message = StringResources.getString(context, "message_remove_item"),
            okTitle = StringResources.getString(context, "title_ok"),
            cancelTitle = StringResources.getString(context, "title_no"),
            color = viewModel.config.styles?.color?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Black,
            ok = {
                val item = deleteOfferProduct.value
                if (item != null) {
                    scope.launch { AnalyticsHelper(context).logRemoveFromCart(item, viewModel.menuController, viewModel.userController, viewModel.isLoggedIn(), viewModel.config) }
                    viewModel.deleteOffer(item)
                }
                deleteOfferProduct.value = null
            },
            dismiss = { deleteOfferProduct.value = null }
        )
    }

    // The favourite is deleted by the index stored in the state. The state is reset to -1
    // afterwards, which closes the dialog.
    if (deleteFavoriteIndex.intValue != -1) {
        confirmDialog(
            message = StringResources.getString(context, "message_remove_favorite"),
            okTitle = StringResources.getString(context, "title_ok"),
            color = viewModel.config.styles?.color?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Black,
            ok = {
                viewModel.deleteFavoriteProduct(deleteFavoriteIndex.intValue, context)
                deleteFavoriteIndex.intValue = -1
            },
            dismiss = { deleteFavoriteIndex.intValue = -1 }
        )
    }

    val missingMessage = hasMissingProducts.value.message

    if (!missingMessage.isNullOrEmpty()) {
        confirmDialog(
            message = missingMessage,
            okTitle = StringResources.getString(context, "title_ok"),
            color = viewModel.config.styles?.color?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Black,
            ok = { continueFlow() },
            dismiss = { continueFlow() }
        )
    }

    // These values are passed to MenuWrapper positionally: isDataLoaded holds the login result and
    // loggedInUser holds the config.
    val isDataLoaded = viewModel.isLoggedIn()
    val loggedInUser = viewModel.config
    val menuController = viewModel.menuController
    val appColor = viewModel.config.styles?.color?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Black
    val selectedSection = viewModel.menuController.selectedSection

    val menuWrapper = MenuWrapper(
        Modifier,
        menuState,
        isDataLoaded,
        loggedInUser,
        menuController,
        appColor,
        selectedSection,
        { index -> deleteFavoriteIndex.intValue = index },
        { product -> viewModel.addFavoriteProduct(product, context) },
        { order ->
            val favoriteId = order.favoriteId
            if (favoriteId != null) {
                viewModel.removeFavorite(favoriteId, context)
            } else {
                viewModel.addFavorite(AddOrderFavoriteRequest("orders", order.id), context)
            }
        },
        { order ->
            viewModel.checkOrderToAdd(order, StringResources.getString(context, "missing_products"), context)
        },
        { product, section ->
            if (product != null) {
                if (!viewModel.config.isGuestEnabled && !viewModel.isLoggedIn()) {
                    hasError.value = StringResources.getString(context, "error_user_not_logged_in")
                } else if (!viewModel.menuController.requiresStartOrder()) {
                    if (product.customizable != true) {
                        viewModel.calculateProduct(true, product, context)
                    } else {
                        openCustomizer(product.copiedProduct(), section)
                    }
                } else {
                    openCustomizer(product.copiedProduct(), section)
                }
            }
        },
        { product, favoriteProduct, section ->
            if (product != null) {
                // The copy keeps the chosen favourite so the customiser can start from it.
                val copied = product.copiedProduct()
                copied.favoriteProduct = favoriteProduct
                openCustomizer(copied, section)
            }
        },
        { offer ->
            if (!viewModel.config.isGuestEnabled && !viewModel.isLoggedIn()) {
                hasError.value = StringResources.getString(context, "error_user_not_logged_in")
            } else {
                // The offer is stored as a copy. If checkSelections passes straight away, the
                // offer is calculated without being shown. Otherwise select_item and view_item
                // events are logged with the same bundle, and the offer sheet opens.
                viewModel.updateOffer(offer.copiedGuided()) {
                    if (viewModel.checkSelections {}) {
                        viewModel.calculateGuidedOffer(false, menuState.offer, context)
                    } else {
                        val analytics = AnalyticsHelper(context)
                        val guided = offer.copiedGuided()
                        val config = viewModel.config
                        val controller = viewModel.menuController
                        if (analytics.isEnabled()) {
                            val bundle = Bundle()
                            bundle.putString("item_list_id", "List_GuidedOffers")
                            val analyticsContext = analytics.data as Context
                            bundle.putString(
                                "item_list_name",
                                StringResources.getString(analyticsContext, "title_offers")
                            )
                            // Item entries are added only when a menu is loaded. If
                            // buildGuidedItem returns null, the bundle has no items array.
                            if (controller.menu != null) {
                                val parcelables = analytics.buildGuidedItem(guided, config)
                                if (parcelables != null) {
                                    bundle.putParcelableArray("items", parcelables)
                                }
                            }
                            FirebaseAnalytics.getInstance(analyticsContext).logEvent("select_item", bundle)
                            FirebaseAnalytics.getInstance(analyticsContext).logEvent("view_item", bundle)
                        }
                        scope.launch { offerState.show() }
                    }
                }
            }
        },
        { section ->
            viewModel.menuController.selectedSection = section
            showCategoryColumn.value = true
        },
        {
            // Opening the cart logs view_cart and then asks the view model to recalculate the
            // basket, which is what fills checkout.
            scope.launch {
                AnalyticsHelper(context).logViewCart(viewModel.menuController, viewModel.config)
            }
            viewModel.calculateBasket()
        },
        onNavigationUpAction,
        { showCategoryColumn.value = false },
        { section ->
            val menu = viewModel.menuController.menu
            if (menu != null) {
                val analytics = AnalyticsHelper(context)
                val config = viewModel.config
                if (analytics.isEnabled()) {
                    val bundle = Bundle()
                    // Negative ids map to fixed list names, and any other id is used as its own
                    // text. Id -6 maps to an empty string, so nothing is logged for it.
                    val listId = when (section.id) {
                        -6 -> ""
                        -5 -> "List_Favorite"
                        -4 -> "List_GuidedOffers"
                        -3 -> "List_BestSeller"
                        -2 -> "List_Featured"
                        -1 -> "List_Latest"
                        else -> section.id.toString()
                    }
                    if (listId.isNotEmpty()) {
                        bundle.putString("item_list_id", listId)
                        bundle.putString("item_list_name", section.title)
                        // The item builder is chosen by the type of the first element only.
                        // Favourites are converted to menu products, and those that do not resolve
                        // are dropped.
                        if (section.content.firstOrNull() is Product) {
                            val products = section.content.map { it as Product }
                            bundle.putParcelableArray(
                                "items",
                                AnalyticsHelper.buildItemBundles(products, menu, config).toTypedArray()
                            )
                        }
                        if (section.content.firstOrNull() is FavoriteProduct) {
                            val favorites = section.content.map { it as FavoriteProduct }
                            val products = favorites.map { it.favoriteToProduct(menu) }.filterNotNull()
                            bundle.putParcelableArray(
                                "items",
                                AnalyticsHelper.buildItemBundles(products.toList(), menu, config).toTypedArray()
                            )
                        }
                        if (section.content.firstOrNull() is Guided) {
                            // Each offer adds its own item entries to one flat list, so an offer
                            // can add more than one entry.
                            val offers = section.content.map { it as? Guided }.filterNotNull().toList()
                            val items = ArrayList<Parcelable>()
                            offers.forEachIndexed { _, offer ->
                                items.addAll(analytics.buildGuidedItem(offer, config))
                            }
                            bundle.putParcelableArray("items", items.toTypedArray())
                        }
                        FirebaseAnalytics.getInstance(analytics.data as Context).logEvent("view_item_list", bundle)
                    }
                }
            }
        }
    )

    // Both UIs receive the same wrapper, so their callbacks behave the same in either view.
    if (showCategoryColumn.value) {
        CategoryColumnScreenUI(menuWrapper)
    } else {
        MenuScreenUI(menuWrapper)
    }
}

/**
 * Puts CheckoutScreen in a bottom sheet that skips the collapsed state, passing every callback
 * through unchanged.
 */
@Composable
private fun OpenCheckoutSheet(
    state: SheetState,
    calculatedBasket: Basket?,
    loading: Boolean?,
    purchasing: Boolean?,
    fetchCards: MutableState<Boolean>,
    onNavigationBackAction: () -> Unit,
    onProductSelected: (Product, CalculateItem?) -> Unit,
    onGuidedOfferSelected: (CalculateItem?) -> Unit,
    onDeleteProduct: (CalculateItem?) -> Unit,
    onDeleteGuidedOffer: (CalculateItem?) -> Unit,
    onChangeProductQuantity: (Int, CalculateItem?) -> Unit,
    onChangeGuidedOfferQuantity: (Int, CalculateItem?) -> Unit,
    onChangeAutomaticItemQuantity: (Int, CalculateItem?) -> Unit,
    onContactUs: (String?) -> Unit,
    onCheckout: () -> Unit,
    onCalculate: (Boolean) -> Unit,
    onAddUpsellToCart: (Product) -> Unit,
    onVerifyMailLink: (Int) -> Unit,
    onAddCard: (Int?) -> Unit
) {
    BaseBottomSheet(
        state = state,
        modifier = Modifier,
        dialogBehaviors = DialogSheetBehaviors(skipCollapsed = true),
        backgroundColor = DefaultSheetColor
    ) {
        CheckoutScreen(
            state = state,
            calculatedBasket = calculatedBasket,
            loading = loading,
            purchasing = purchasing,
            fetchCards = fetchCards,
            onNavigationBackAction = onNavigationBackAction,
            onCheckout = onCheckout,
            onCalculate = onCalculate,
            onProductSelected = onProductSelected,
            onGuidedOfferSelected = onGuidedOfferSelected,
            onDeleteProduct = onDeleteProduct,
            onDeleteGuidedOffer = onDeleteGuidedOffer,
            onChangeProductQuantity = onChangeProductQuantity,
            onChangeGuidedOfferQuantity = onChangeGuidedOfferQuantity,
            onChangeAutomaticItemQuantity = onChangeAutomaticItemQuantity,
            onContactUs = onContactUs,
            onAddUpsellToCart = onAddUpsellToCart,
            onVerifyMailLink = onVerifyMailLink,
            onAddCard = onAddCard
        )
    }
}

/**
 * Contact-us sheet. It uses the theme's sheet background colour, while checkout, the customiser
 * and offers use DefaultSheetColor.
 */
@Composable
private fun OpenContactUsSheet(
    state: SheetState,
    onNavigationBackAction: () -> Unit,
    onSendContactUsSuccess: () -> Unit
) {
    BaseBottomSheet(
        state = state,
        modifier = Modifier,
        dialogBehaviors = DialogSheetBehaviors(skipCollapsed = true),
        backgroundColor = LocalAppColors.current.sheetBackgroundColor
    ) {
        ContactUsScreen(
            state = state,
            onNavigationBackAction = onNavigationBackAction,
            onSendContactUsSuccess = onSendContactUsSuccess
        )
    }
}

/**
 * Thank-you sheet shown on top of contact us after a successful send. It has only a back action.
 */
@Composable
private fun OpenContactUsThankYouSheet(
    state: SheetState,
    onNavigationBackAction: () -> Unit
) {
    BaseBottomSheet(
        state = state,
        modifier = Modifier,
        dialogBehaviors = DialogSheetBehaviors(skipCollapsed = true),
        backgroundColor = LocalAppColors.current.sheetBackgroundColor
    ) {
        ContactUsThanksScreen(
            state = state,
            onNavigationBackAction = onNavigationBackAction
        )
    }
}

/**
 * Customiser sheet. It is public, unlike the other sheet wrappers in this file, and passes the
 * product and callbacks straight to CustomiserScreen.
 */
@Composable
fun OpenCustomiserSheet(
    state: SheetState,
    product: Product?,
    onNavigationBackAction: () -> Unit,
    onRefreshFavorites: () -> Unit,
    onAddToCart: (Product) -> Unit,
    updateProduct: (Product) -> Unit
) {
    BaseBottomSheet(
        state = state,
        modifier = Modifier,
        dialogBehaviors = DialogSheetBehaviors(skipCollapsed = true),
        backgroundColor = DefaultSheetColor
    ) {
        CustomiserScreen(
            state = state,
            product = product,
            onRefreshFavorites = onRefreshFavorites,
            onNavigationBackAction = onNavigationBackAction,
            onAddToCart = onAddToCart,
            updateProduct = updateProduct
        )
    }
}

/**
 * Guided-offer sheet. Product selections report the offer slot index together with the product.
 */
@Composable
private fun OpenGuidedOfferSheet(
    state: SheetState,
    offer: Guided?,
    onNavigationBackAction: () -> Unit,
    onProductSelection: (Product, Int) -> Unit,
    onAddToCart: () -> Unit,
    onQuantityChange: (Int) -> Unit
) {
    BaseBottomSheet(
        state = state,
        modifier = Modifier,
        dialogBehaviors = DialogSheetBehaviors(skipCollapsed = true),
        backgroundColor = DefaultSheetColor
    ) {
        GuidedOfferScreen(
            state = state,
            guided = offer,
            onNavigationBackAction = onNavigationBackAction,
            onProductSelection = onProductSelection,
            onAddToCart = onAddToCart,
            onQuantityChange = onQuantityChange
        )
    }
}
