/*
 * Renders the checkout sheet as a scrollable column of order, delivery or pickup, basket, user,
 * invoice, payment, tip, coupon, loyalty and total sections, with a loading overlay above it and a
 * checkout button below. Sections report whether they are valid through callbacks into remembered
 * boolean states, and report their vertical offsets through onGloballyPositioned. The shared
 * CartState (menuController) is read by most sections and written by the payment, user-info and
 * checkout callbacks. When tapped, the button checks the validity states in a fixed order and
 * scrolls to the first failing section; once all pass, it routes guests to create or verify their
 * account, and sends users through OTP before checkout.
 */
package com.welmeLor.presentation.screen.checkout

import com.welmeLor.R
import com.welmeLor.util.extras.ExtraKey
import user.UserController
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import basket.BasketItemsSection
import basket.UpsellSection
import app.menu.state.CartState
import result.ApiResult as CheckoutUiState
import theme.NeutralColor
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.objects.user.Guest
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.requests.user.GuestUserRequest
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.coupon.CouponNew
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import common.SeparatorLine
import details.DeliveryInfoSection
import details.PaymentMethodsSection
import details.PaymentSummarySection
import details.TipsSection
import kotlinx.coroutines.launch
import loading.LoadingOverlay
import localization.StringResources.getString as localizedString
import loyalty.LoyaltyPointsSection
import app.checkout.ui.AddressMapViewModel as MapsController
import pickup.PickupInfoSection
import sections.CouponSection
import sections.InvoiceSection
import sections.OrderDetailsSection
import sections.OrderNotesSection
import sections.UserInfoSection
import ui.sheet.SheetState as CheckoutSheetState
import summary.CheckoutButton
import summary.OrderTotalSection
import theme.AppTheme
import theme.appColors
import theme.appDimens

/**
 * Stateless with respect to data loading: every server action leaves through a callback, and this
 * function only holds local UI state for validity, positions, the edited guest and the terms
 * checkbox.
 */
@Composable fun CheckoutScreenUI(
    modifier: Modifier = Modifier,
    viewState: CheckoutUiState,
    mapsController: MapsController,
    calculatedBasket: Basket?,
    menuController: CartState,
    userController: UserController,
    config: ConfigResponse,
    isLoggedIn: Boolean,
    state: CheckoutSheetState? = null,
    appColor: Color,
    selectedCountry: MutableState<Boolean>,
    onNavigationBackAction: () -> Unit,
    onContactUs: (url: String) -> Unit,
    onProductSelected: (product: Product, calculateItem: CalculateItem) -> Unit,
    onGuidedOfferSelected: (guidedOffer: CalculateItem) -> Unit,
    onDeleteProduct: (calculateItem: CalculateItem) -> Unit,
    onDeleteGuidedOffer: (calculateItem: CalculateItem) -> Unit,
    onChangeProductQuantity: (quantity: Int, calculateItem: CalculateItem) -> Unit,
    onChangeGuidedOfferQuantity: (quantity: Int, calculateItem: CalculateItem) -> Unit,
    onChangeAutomaticItemQuantity: (quantity: Int, calculateItem: CalculateItem) -> Unit,
    validateVatNumber: (vatNumber: String) -> Unit,
    onAddUpsellToCart: (upsellProduct: Product) -> Unit,
    onCalculate: (addToBasket: Boolean) -> Unit,
    onAddCard: (provider: Int) -> Unit,
    showNotEnoughPoints: () -> Unit,
    onRedeemPoints: (points: Int) -> Unit,
    onCreateGuest: (request: GuestUserRequest) -> Unit,
    onVerifyMailCode: (userId: Int) -> Unit,
    onVerifySmsCode: (userId: Int) -> Unit,
    onVerifyMailLink: (userId: Int) -> Unit,
    onMobileOtp: (phoneNumber: String) -> Unit,
    onEmailOtp: (email: String) -> Unit,
    onCheckout: () -> Unit,
    showError: (message: String) -> Unit,
) {
    val context = LocalContext.current

    //region user info

    var editedGuest: Guest? by remember { mutableStateOf(userController.guest.value?.copy()) }
    // Not remembered, so it is a fresh copy of the current user on each recomposition; it is only
    // used to assign menuController.user when a logged-in user's info is reported valid.
    val editedUser: User? = userController.user.value?.copy()

    // endregion

    // region Validation states
    val isDeliveryInfoValid = remember { mutableStateOf(true) }
    // Starts false, so checkout stays blocked until UserInfoSection reports valid at least once;
    // delivery and invoice start true and only block after reporting a failure.
    val isUserInfoValid = remember { mutableStateOf(false) }
    val isInvoiceValid = remember { mutableStateOf(true) }
    // The initial value matters only until the first pass over the terms block, which overwrites
    // it on every composition.
    val hasAcceptedTerms = remember { mutableStateOf(isLoggedIn) }
    // endregion

    // region General states and vars
    val coroutineScope = rememberCoroutineScope()
    // Shared with the checkout button, which calls animateScrollTo with the recorded section
    // offsets to bring the first invalid section into view.
    val contentScrollState = rememberScrollState()
    // endregion

    // region Position states
    val deliveryInfoPosition = remember { mutableFloatStateOf(0f) }
    // Each offset is the section's y in pixels within the scrolling column, so it can be used
    // directly as a scroll target; it stays 0 until the section has been laid out, in which case
    // scrolling goes to the top.
    val invoicePosition = remember { mutableFloatStateOf(0f) }
    val userInfoPosition = remember { mutableFloatStateOf(0f) }
    val guestTermsPosition = remember { mutableFloatStateOf(0f) }
    // endregion

    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) makes the sheet take whatever height the checkout button leaves, so the
        // button stays pinned below the scrolling content.
        ConstraintLayout(
            modifier = modifier
                .weight(1f)
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(appColors().sheetBackground)
                .fillMaxSize()
        ) {
            // The loader is placed after the content in this layout, so it draws over the sections
            // while loading.
            val (loader, content) = createRefs()

            Column(
                modifier = Modifier
                    .constrainAs(content) { top.linkTo(parent.top) }
                    .verticalScroll(contentScrollState)
            ) {
                BaseSheetHeader(
                    modifier = Modifier
                        .padding(top = appDimens().paddingMedium)
                        .padding(horizontal = appDimens().paddingMedium),
                    state = state,
                    backResource = R.drawable.ic_close,
                    text = localizedString(context, "title_basket"),
                    color = NeutralColor,
                    onCloseScreen = { onNavigationBackAction() },
                )

                OrderDetailsSection(menuController, Modifier.padding(top = appDimens().paddingMedium), config)

                // Only delivery mode reports validity; in pickup or any other mode
                // isDeliveryInfoValid keeps its last value, which starts true. Modes other than
                // these two show neither section.
                if (menuController.orderMode == ExtraKey.DELIVERY) {
                    DeliveryInfoSection(
                        menuController,
                        Modifier
                            .padding(top = appDimens().paddingMedium)
                            .onGloballyPositioned { deliveryInfoPosition.floatValue = it.positionInParent().y },
                        config,
                    ) { isDeliveryInfoValid.value = it }
                } else if (menuController.orderMode == ExtraKey.PICK_UP) {
                    PickupInfoSection(
                        menuController,
                        Modifier.padding(top = appDimens().paddingMedium),
                        config,
                        mapsController,
                        onContactUs,
                    )
                }

                // Basket items, upsells, totals and the checkout button appear only once a
                // calculated basket is available.
                calculatedBasket?.let {
                    BasketItemsSection(
                        it,
                        Modifier.padding(top = appDimens().paddingMedium),
                        config,
                        menuController.menu,
                        onProductSelected,
                        onGuidedOfferSelected,
                        onDeleteProduct,
                        onDeleteGuidedOffer,
                        onChangeProductQuantity,
                        onChangeAutomaticItemQuantity,
                        onChangeGuidedOfferQuantity,
                    )
                }

                // The first callback receives validity plus the guest being edited; the second
                // marks the info invalid without data.
                UserInfoSection(
                    userController,
                    Modifier
                        .padding(top = appDimens().paddingMedium)
                        .onGloballyPositioned { userInfoPosition.floatValue = it.positionInParent().y },
                    menuController,
                    config,
                    isLoggedIn,
                    selectedCountry,
                    { isValid: Boolean, guest: Guest? ->
                        isUserInfoValid.value = isValid
                        // Logged-in users write their copied profile into the cart state, while
                        // guests keep their edits locally until onCreateGuest builds the request
                        // from editedGuest.
                        if (isLoggedIn) {
                            menuController.user = editedUser
                        } else {
                            editedGuest = guest
                        }
                    },
                    { isUserInfoValid.value = false },
                )

                // Of the three callbacks, the first stores entered details and marks valid, the
                // second marks valid with no data and the third marks invalid; validity only
                // blocks checkout when the receipt format is "invoice".
                InvoiceSection(
                    userController,
                    Modifier
                        .padding(top = appDimens().paddingMedium)
                        .onGloballyPositioned { invoicePosition.floatValue = it.positionInParent().y },
                    config,
                    menuController,
                    viewState.invoice,
                    { companyName, vatNumber, address, city, zipCode, country, email, phone ->
                        isInvoiceValid.value = true
                        // The invoice data lives in viewState, so it survives this composable's
                        // recompositions and is available to whoever builds the order.
                        viewState.updateInvoice(companyName, vatNumber, address, city, zipCode, country, email, phone)
                    },
                    { isInvoiceValid.value = true },
                    { isInvoiceValid.value = false },
                    validateVatNumber,
                )

                calculatedBasket?.let {
                    UpsellSection(
                        it,
                        Modifier.padding(top = appDimens().paddingMedium),
                        config,
                        menuController.menu,
                        onAddUpsellToCart,
                    )
                }

                // This runs when paymentMethods changes and is non-null. Each time,
                // paymentMethodId and isOnlinePayment are taken again from the selected method,
                // and selectedCard is cleared. isOnlinePayment is false when nothing is selected.
                val paymentMethods = remember(viewState.paymentMethods) {
                    viewState.paymentMethods?.also { methods ->
                        menuController.paymentMethodId = methods.firstOrNull { it.isSelected.value }?.id
                        menuController.isOnlinePayment = methods.firstOrNull { it.isSelected.value }?.isOnline ?: false
                        menuController.card = null
                    }
                }

                // The section is skipped until viewState provides methods; the keyed remember
                // above has already synced the cart's method, online flag and card to the current
                // list.
                if (paymentMethods != null) {
                    PaymentMethodsSection(
                        paymentMethods,
                        Modifier.padding(top = appDimens().paddingMedium),
                        config,
                        isLoggedIn,
                        viewState.paymentMethodWithCards?.cards ?: emptyList(),
                        { id ->
                            menuController.paymentMethodId = id
                            // The online flag is looked up by id in the same list; an id not in
                            // the list gives false.
                            menuController.isOnlinePayment = paymentMethods.firstOrNull { it.id == id }?.isOnline ?: false
                        },
                        { menuController.card = it },
                        onAddCard,
                    )
                }

                // Tips appear only when the config defines them; changing a tip recalculates with
                // addToBasket false.
                config.tips?.let { tips ->
                    TipsSection(
                        tips,
                        Modifier.padding(top = appDimens().paddingMedium),
                        config,
                        menuController,
                        viewState.paymentMethods?.firstOrNull { it.isSelected.value },
                    ) { onCalculate(false) }
                }

                // Receives the method currently flagged selected in viewState, or null when none
                // is.
                PaymentSummarySection(
                    Modifier.padding(top = appDimens().paddingMedium),
                    config,
                    menuController,
                    viewState.paymentMethods?.firstOrNull { it.isSelected.value },
                )

                // Only CouponNew entries from the cart history are offered as coupons.
                CouponSection(
                    Modifier.padding(top = appDimens().paddingMedium),
                    menuController.history.filterIsInstance<CouponNew>(),
                    CouponSelected(menuController, onCalculate),
                )

                OrderNotesSection(Modifier.padding(top = appDimens().paddingMedium), menuController)

                LoyaltyPointsSection(
                    userController,
                    Modifier.padding(top = appDimens().paddingMedium),
                    config,
                    isLoggedIn,
                    menuController,
                    showNotEnoughPoints,
                    onRedeemPoints,
                )

                // Built outside the guest branch, but only the guest branch attaches it, so for
                // logged-in users guestTermsPosition stays 0; their terms check never fails, so
                // that offset is unused for them.
                val guestTermsModifier = Modifier
                    .padding(top = appDimens().paddingLarge)
                    .onGloballyPositioned { guestTermsPosition.floatValue = it.positionInParent().y }

                // Guests have to accept the terms before checking out; logged in users always have.
                hasAcceptedTerms.value = if (isLoggedIn) {
                    true
                } else {
                    // The branch reads its own context and colour because it is an expression
                    // block evaluated during composition.
                    val termsContext = LocalContext.current
                    // The configured colour string is parsed with Android's Color.parseColor;
                    // black is used only when no colour is configured, while a string that does
                    // not parse throws from parseColor.
                    val termsColor = config.styles?.color?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Black
                    // Remembered inside the guest branch, so if the branch leaves composition the
                    // checkbox resets to unchecked when it returns.
                    val termsAccepted = remember { mutableStateOf(false) }
                    Column(
                        modifier = guestTermsModifier,
                        verticalArrangement = Arrangement.spacedBy(appDimens().paddingLarge),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The whole row toggles the state, so tapping the label works as well as
                        // tapping the box.
                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(horizontal = appDimens().paddingLarge)
                                .clickable { termsAccepted.value = !termsAccepted.value }
                        ) {
                            val (checkbox, label) = createRefs()
                            Checkbox(
                                checked = termsAccepted.value,
                                onCheckedChange = { termsAccepted.value = it },
                                colors = CheckboxDefaults.colors(checkedColor = termsColor),
                                modifier = Modifier.constrainAs(checkbox) {
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                },
                            )
                            // The label stretches between the checkbox end and the parent end and
                            // wraps within that width, while staying vertically centred with the
                            // box.
                            Text(
                                text = localizedString(termsContext, "accept_terms"),
                                modifier = Modifier.constrainAs(label) {
                                    start.linkTo(checkbox.end)
                                    end.linkTo(parent.end)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                    width = Dimension.fillToConstraints
                                },
                            )
                        }
                        SeparatorLine(Modifier.background(appColors().dividerColor), 1)
                    }
                    // This value becomes hasAcceptedTerms; toggling the checkbox recomposes this
                    // block, so the shared state follows the checkbox.
                    termsAccepted.value
                }

                calculatedBasket?.let {
                    OrderTotalSection(
                        it,
                        Modifier.padding(top = appDimens().paddingMedium),
                        config,
                        menuController,
                    )
                }
            }

            // Covers the sheet centred over the content whenever viewState.isLoading is set.
            LoadingOverlay(
                Modifier
                    .constrainAs(loader) { centerTo(parent) }
                    .background(NeutralColor),
                viewState.isLoading,
                appColor,
            )
        }

        if (calculatedBasket != null) {
            // The button is handed viewState.isPurchasing, and its lambda runs the validation
            // chain below.
            CheckoutButton(calculatedBasket, config, menuController, viewState.isPurchasing) {
                // Local helper that decides between OTP and checkout. With config.hasOtp, an
                // email-type user without a phone is sent to mobile OTP, and a mobile-type user
                // without an email to email OTP, using the contact entered in menuController.user.
                // Without OTP, or for any other user, it checks out directly.
                fun otpToCheckoutFLow() {
                    if (config.hasOtp) {
                        if (userController.user.value?.isEmailType() == true && userController.user.value?.getUserPhone().isNullOrEmpty()) {
                            val mobile = menuController.user?.mobile
                            if (mobile != null) {
                                // A blank entry counts as absent. For example, mobile "  " skips
                                // OTP and falls through to onCheckout below.
                                val validMobile = if (mobile.isBlank()) null else mobile
                                if (validMobile != null) {
                                    onMobileOtp(validMobile)
                                    return
                                }
                            }
                            // Missing contact details do not block checkout; OTP is simply
                            // skipped.
                            onCheckout()
                            return
                        }
                        if (userController.user.value?.isMobileType() == true && userController.user.value?.email.isNullOrEmpty()) {
                            val email = menuController.user?.email
                            if (email != null) {
                                val validEmail = if (email.isBlank()) null else email
                                if (validEmail != null) {
                                    onEmailOtp(validEmail)
                                    return
                                }
                            }
                            onCheckout()
                            return
                        }
                    }
                    onCheckout()
                }

                // The checks run in order: delivery, terms, invoice, then user info. Only the
                // first failure is acted on, and the method returns there. The first two only
                // scroll, while the last two also show an error.
                if (!isDeliveryInfoValid.value) {
                    coroutineScope.launch { contentScrollState.animateScrollTo(deliveryInfoPosition.floatValue.toInt()) }
                    return@CheckoutButton
                }

                if (!hasAcceptedTerms.value) {
                    coroutineScope.launch { contentScrollState.animateScrollTo(guestTermsPosition.floatValue.toInt()) }
                    return@CheckoutButton
                }

                // Invoice details are required only when the chosen receipt format is "invoice".
                if (menuController.receiptFormat == "invoice" && !isInvoiceValid.value) {
                    coroutineScope.launch { contentScrollState.animateScrollTo(invoicePosition.floatValue.toInt()) }
                    showError(localizedString(context, "no_invoice_details"))
                    return@CheckoutButton
                }

                if (!isUserInfoValid.value) {
                    coroutineScope.launch { contentScrollState.animateScrollTo(userInfoPosition.floatValue.toInt()) }
                    showError(localizedString(context, "no_user_details"))
                    return@CheckoutButton
                }

                // Guests go through account handling before any OTP or checkout step, and
                // logged-in users skip straight to the last line.
                if (!isLoggedIn) {
                    val guest = userController.guest.value
                    // A guest that already exists either continues to verification or proceeds;
                    // only a missing or non-existing guest triggers creation below.
                    if (guest != null && guest.exists()) {
                        // Once double opt-in has been sent, the guest is routed to verification
                        // instead of straight to checkout.
                        if (userController.guest.value?.exists() == true &&
                            userController.guest.value?.double_optin_sent == true
                        ) {
                            // Email or SMS codes stop here and open their verification callback;
                            // an email link also continues into the OTP and checkout flow. When
                            // hasVerificationCode is false nothing is triggered, and the return
                            // below ends the tap.
                            if (userController.guest.value?.hasVerificationCode == true) {
                                if (userController.guest.value?.hasVerificationCodeInEmail == true) {
                                    userController.guest.value?.contact_id?.let { onVerifyMailCode(it) }
                                } else if (userController.guest.value?.hasVerificationCodeInSms == true) {
                                    userController.guest.value?.contact_id?.let { onVerifySmsCode(it) }
                                } else if (userController.guest.value?.hasVerificationLinkInEmail == true) {
                                    userController.guest.value?.contact_id?.let { onVerifyMailLink(it) }
                                    otpToCheckoutFLow()
                                }
                            }
                            return@CheckoutButton
                        }
                        // An existing guest without a pending double opt-in proceeds as a user
                        // would.
                        otpToCheckoutFLow()
                        return@CheckoutButton
                    }
                    // Creates the guest from the locally edited details and the selected address;
                    // checkout itself is not started on this tap.
                    onCreateGuest(GuestUserRequest(editedGuest, userController.selectedAddress))
                    return@CheckoutButton
                }

                // Logged-in users passed every check, so only the OTP decision remains.
                otpToCheckoutFLow()
            }
        }
    }
}

/**
 * The preview wraps empty content in the dark theme, so it shows only the themed background.
 */
@Preview(showBackground = true)
@Composable private fun ContactUsDarkPreview() {
    AppTheme(useDarkTheme = true) {
    }
}

/**
 * Same empty preview with the light theme.
 */
@Preview(showBackground = true)
@Composable private fun ContactUsLightPreview() {
    AppTheme(useDarkTheme = false) {
    }
}
