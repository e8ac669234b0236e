/*
 * Connects the checkout sheet's UI to CheckoutViewModel and to the menu that hosts the sheet. The
 * menu's loading, purchasing and fetch-cards flags are pushed into the view model by effects keyed
 * on them. The view model's one-shot events become toasts or a checkout call. Each UI callback is
 * either forwarded to the menu's lambdas or turned into a view model call. Basket edits stay with
 * the menu: the sheet only reports them, and redeeming points sets menuController.useLoyalty
 * before asking the menu to recalculate.
 */
package com.welmeLor.presentation.screen.checkout

import android.graphics.Color as AndroidColor
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.checkout.ui.AddressMapViewModel
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import localization.StringResources
import ui.sheet.SheetState

/**
 * The checkout sheet as the menu opens it: CheckoutViewModel's state (payment methods, cards,
 * invoice lookup, guest creation, OTP requests) shown through CheckoutScreenUI. The menu's basket
 * calculation and its loading / purchasing flags come in from the menu; the view model's errors are
 * shown as toasts, and a guest just created goes on to checkout.
 */
@Composable
fun CheckoutScreen(
    modifier: Modifier = Modifier,
    viewModel: CheckoutViewModel = hiltViewModel(),
    state: SheetState,
    calculatedBasket: Basket?,
    loading: Boolean?,
    purchasing: Boolean?,
    fetchCards: MutableState<Boolean>,
    onNavigationBackAction: () -> Unit,
    onCheckout: () -> Unit,
    onCalculate: (Boolean) -> Unit,
    onProductSelected: (Product, CalculateItem?) -> Unit,
    onGuidedOfferSelected: (CalculateItem?) -> Unit,
    onDeleteProduct: (CalculateItem?) -> Unit,
    onDeleteGuidedOffer: (CalculateItem?) -> Unit,
    onChangeProductQuantity: (Int, CalculateItem?) -> Unit,
    onChangeGuidedOfferQuantity: (Int, CalculateItem?) -> Unit,
    onChangeAutomaticItemQuantity: (Int, CalculateItem?) -> Unit,
    onContactUs: (String?) -> Unit,
    onAddUpsellToCart: (Product) -> Unit,
    onVerifyMailLink: (Int) -> Unit,
    onAddCard: (Int?) -> Unit,
) {
    val context = LocalContext.current
    val viewState by viewModel.uiState.collectAsState()
    val config = viewModel.config
    // remember has no key, so the map controller is built once with the config read on the first
    // composition; later config values do not reach it.
    val mapsController = remember { AddressMapViewModel(config) }
    // Starts false and is handed to the UI, which reads and sets it.
    val selectedCountry = remember { mutableStateOf(false) }
    // A null message falls back to the localized "error" text.
    val showError = { message: String? ->
        Toast.makeText(context, message ?: StringResources.getString(context, "error"), Toast.LENGTH_LONG).show()
    }

    // A null flag leaves the view model's value as it was; each new non-null value is copied
    // across.
    LaunchedEffect(loading) { loading?.let { viewModel.updateLoading(it) } }
    LaunchedEffect(purchasing) { purchasing?.let { viewModel.updatePurchasing(it) } }
    // The menu asks for the cards again after one was added.
    LaunchedEffect(fetchCards.value) {
        // Clearing the flag after the fetch lets the menu trigger another fetch by setting it true
        // again. The restart that the false value causes does nothing.
        if (fetchCards.value) {
            viewModel.getCards()
            fetchCards.value = false
        }
    }
    // Keyed on the view model, so collection starts once and runs for as long as this screen stays
    // composed.
    LaunchedEffect(viewModel) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is CheckoutViewModel.CheckoutViewEvent.Error -> showError(event.message)
                is CheckoutViewModel.CheckoutViewEvent.InvalidGuest -> showError(StringResources.getString(context, "no_user_details"))
                is CheckoutViewModel.CheckoutViewEvent.GuestCreated -> onCheckout()
                // The OTP verification sheets belong to the sign-in screens; the code sent is
                // verified there.
                is CheckoutViewModel.CheckoutViewEvent.OtpSmsVerification,
                is CheckoutViewModel.CheckoutViewEvent.OtpEmailVerification -> Unit
            }
        }
    }

    // appColor parses the config's style colour with Android's parseColor, which throws on a
    // string it cannot read, and falls back to black when none is set. onVerifyMailCode and
    // onVerifySmsCode do nothing here. The OTP requests pick their country through
    // config.getDefaultCountry, using the phone number for SMS.
    CheckoutScreenUI(
        modifier = modifier,
        viewState = viewState,
        mapsController = mapsController,
        calculatedBasket = calculatedBasket,
        menuController = viewModel.menuController,
        userController = viewModel.userController,
        config = config,
        isLoggedIn = viewModel.isLoggedIn(),
        state = state,
        appColor = config.styles?.color?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Black,
        selectedCountry = selectedCountry,
        onNavigationBackAction = onNavigationBackAction,
        onContactUs = { url -> onContactUs(url) },
        onProductSelected = { product, item -> onProductSelected(product, item) },
        onGuidedOfferSelected = { onGuidedOfferSelected(it) },
        onDeleteProduct = { onDeleteProduct(it) },
        onDeleteGuidedOffer = { onDeleteGuidedOffer(it) },
        onChangeProductQuantity = { quantity, item -> onChangeProductQuantity(quantity, item) },
        onChangeGuidedOfferQuantity = { quantity, item -> onChangeGuidedOfferQuantity(quantity, item) },
        onChangeAutomaticItemQuantity = { quantity, item -> onChangeAutomaticItemQuantity(quantity, item) },
        validateVatNumber = { viewModel.getInvoiceDetails(it) },
        onAddUpsellToCart = onAddUpsellToCart,
        onCalculate = onCalculate,
        onAddCard = { onAddCard(it) },
        showNotEnoughPoints = { showError(StringResources.getString(context, "not_enough_points")) },
        onRedeemPoints = {
            viewModel.menuController.useLoyalty = true
            onCalculate(false)
        },
        onCreateGuest = { viewModel.createGuest(it) },
        onVerifyMailCode = {},
        onVerifySmsCode = {},
        onVerifyMailLink = onVerifyMailLink,
        onMobileOtp = { phone -> viewModel.otpMobile(config.getDefaultCountry(phone), phone) },
        onEmailOtp = { email -> viewModel.otpEmail(config.getDefaultCountry(), email) },
        onCheckout = onCheckout,
        showError = { showError(it) },
    )
}
