/*
 * Renders CheckoutScreen inside AppTheme with a real CheckoutViewModel over StubServer and checks
 * how payment methods are chosen. The server's config is fetched and saved into prefs before the
 * view model is built, so the view model can read it. With no stored choice, the first method is
 * written into the cart; clicking "Card" writes the second method's id and moves the selection.
 * Every callback is a no-op, so only the view model, the cart and the basket total feed the
 * screen.
 */
package com.welmeLor.presentation.screen.checkout

import helpers.hostedBy
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthRepositoryImpl
import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import app.menu.state.CartState
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.remote.api.AuthApiService
import com.welmeLor.data.remote.api.GeneralApiService
import com.welmeLor.data.remote.api.MenuApiService
import com.welmeLor.data.remote.api.NoTokenService
import com.welmeLor.data.remote.api.UserApiService
import datasource.RemoteDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.StubServer
import theme.AppTheme
import ui.sheet.SheetState
import user.UserController

/** Job 8 through the checkout sheet: the store's payment methods from the API stand-in, and picking one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutScreenTest {
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    @After
    fun stop() = StubServer.stop()

    @Test
    fun theStoresPaymentMethodsAreListedAndPickingOneSelectsIt() {
        // The server starts inside the test, and the @After method stops it.
        val retrofit = Retrofit.Builder().baseUrl(StubServer.start()).addConverterFactory(GsonConverterFactory.create()).build()
        val shares = SharedPrefs(ApplicationProvider.getApplicationContext<Application>())
        // The server's config, saved where the app's start-up saves it (SessionViewModel.config reads it).
        val config = kotlinx.coroutines.runBlocking { retrofit.create(NoTokenService::class.java).getConfig().body() }
        shares.prefs.edit().putString("config", com.google.gson.Gson().toJson(config)).commit()
        // No paymentMethodId is set, so the preselection decides the cart's first value.
        val cart = CartState().apply { tableId = 1 }
        val vm = CheckoutViewModel(CartRepository(retrofit.create(MenuApiService::class.java)),
            RemoteDataSource(retrofit.create(GeneralApiService::class.java), retrofit.create(UserApiService::class.java),
                retrofit.create(NoTokenService::class.java)),
            UserRepositoryImpl(retrofit.create(GeneralApiService::class.java), retrofit.create(UserApiService::class.java),
                retrofit.create(NoTokenService::class.java)),
            AuthRepositoryImpl(retrofit.create(AuthApiService::class.java)), UserController(), cart, shares)
        compose.setContent {
            AppTheme {
                CheckoutScreen(viewModel = vm, state = SheetState(), calculatedBasket = Basket(total = 8.0), loading = false,
                    purchasing = false, fetchCards = mutableStateOf(false), onNavigationBackAction = {}, onCheckout = {},
                    onCalculate = {}, onProductSelected = { _, _ -> }, onGuidedOfferSelected = {}, onDeleteProduct = {},
                    onDeleteGuidedOffer = {}, onChangeProductQuantity = { _, _ -> }, onChangeGuidedOfferQuantity = { _, _ -> },
                    onChangeAutomaticItemQuantity = { _, _ -> }, onContactUs = {}, onAddUpsellToCart = {},
                    onVerifyMailLink = {}, onAddCard = {})
            }
        }
        // Before each check the main Looper is idled so work posted to it runs; the wait gives up
        // after 30 seconds.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); vm.currentState.paymentMethods != null }
        // Waiting for idle lets the screen recompose with the loaded methods before it is clicked.
        compose.waitForIdle()
        // Without a stored choice the first method (cash) is preselected and written into the cart.
        assertEquals(1, cart.paymentMethodId)
        // performScrollTo brings the "Card" entry into view first, in case it lies below the
        // visible part of the sheet.
        compose.onNodeWithText("Card").performScrollTo().performClick()
        compose.waitForIdle()
        // Picking the card writes id 2 into the cart, and the selection flags change from the
        // first method to the second.
        assertEquals(2, cart.paymentMethodId)
        assertEquals(listOf(false, true), vm.currentState.paymentMethods!!.map { it.isSelected.value })
    }
}
