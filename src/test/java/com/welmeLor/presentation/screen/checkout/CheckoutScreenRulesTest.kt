package com.welmeLor.presentation.screen.checkout

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.checkout.ui.AddressMapViewModel
import app.menu.state.CartState
import com.google.gson.Gson
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.config.ConfigResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import result.ApiResult
import theme.AppTheme
import user.UserController

/** The checkout sheet's own rules for the checkout button, on the real screen composable. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutScreenRulesTest {
    private val compose = createComposeRule()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val activity = ComponentName(app, ComponentActivity::class.java)
            val pm = Shadows.shadowOf(app.packageManager)
            pm.addActivityIfNotPresent(activity)
            pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }).around(compose)

    private val said = mutableListOf<String>()
    private val config = Gson().fromJson("{}", ConfigResponse::class.java)

    private fun show(cart: CartState, users: UserController, loggedIn: Boolean) = compose.setContent {
        AppTheme {
            CheckoutScreenUI(
                viewState = ApiResult(), mapsController = AddressMapViewModel(config),
                calculatedBasket = Basket(total = 16.0), menuController = cart, userController = users, config = config,
                isLoggedIn = loggedIn, appColor = Color.Black, selectedCountry = mutableStateOf(false),
                onNavigationBackAction = {}, onContactUs = {}, onProductSelected = { _, _ -> }, onGuidedOfferSelected = {},
                onDeleteProduct = {}, onDeleteGuidedOffer = {}, onChangeProductQuantity = { _, _ -> },
                onChangeGuidedOfferQuantity = { _, _ -> }, onChangeAutomaticItemQuantity = { _, _ -> },
                validateVatNumber = {}, onAddUpsellToCart = {}, onCalculate = {}, onAddCard = {},
                showNotEnoughPoints = {}, onRedeemPoints = {}, onCreateGuest = { said += "guest" },
                onVerifyMailCode = {}, onVerifySmsCode = {}, onVerifyMailLink = {}, onMobileOtp = {}, onEmailOtp = {},
                onCheckout = { said += "checkout" }, showError = { said += it },
            )
        }
    }

    private fun signedIn() = UserController().apply {
        setUser(Gson().fromJson("{\"id\":1,\"f_name\":\"Maria\",\"l_name\":\"P\",\"email\":\"maria@example.com\",\"mobile\":\"6900000000\"}", User::class.java))
    }

    private fun tapCheckout() {
        compose.onNodeWithText("checkout", substring = true).performClick()
        compose.waitForIdle()
    }

    @Test
    fun aSignedInUsersCompleteOrderGoesToCheckout() {
        show(CartState(), signedIn(), loggedIn = true)
        tapCheckout()
        assertEquals(listOf("checkout"), said)
    }

    @Test
    fun anInvoiceWithoutCompanyDetailsStopsCheckoutWithItsError() {
        show(CartState().apply { receiptFormat = "invoice" }, signedIn(), loggedIn = true)
        tapCheckout()
        assertEquals(listOf("no_invoice_details"), said)
    }

    @Test
    fun aGuestMustAcceptTheTermsBeforeAnythingIsSent() {
        show(CartState(), UserController(), loggedIn = false)
        tapCheckout()
        assertEquals(emptyList<String>(), said)
        compose.onNodeWithText("accept_terms").performScrollTo().performClick()
        tapCheckout()
        assertEquals(listOf("no_user_details"), said)
    }
}
