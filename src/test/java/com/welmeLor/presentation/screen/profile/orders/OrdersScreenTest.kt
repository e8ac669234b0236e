/*
 * Signs in against the stub server, places one pickup order through MenuApiService so the history
 * has an open order, then shows OrdersScreen with an OrdersViewModel built by its generated
 * factory. Once the model's state holds orders and is no longer loading, the test picks the single
 * open order and taps the tracker button. It then checks that the tracking callback ran once and
 * that UserController.lastOrderId now equals that order's id.
 */
package com.welmeLor.presentation.screen.profile.orders

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import com.welmeLor.data.model.requests.cart.CalculateCartRequest
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.remote.api.MenuApiService
import kotlinx.coroutines.runBlocking
import app.menu.state.CartState
import helpers.SignedInStub
import helpers.hostedBy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.create
import stubs.api.StubServer
import theme.AppTheme
import user.UserController

/** The order history (job 15): an open order's tracker button hands that order to the tracker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class OrdersScreenTest {
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    /**
     * Preferences of the Robolectric application; SignedInStub.start receives them, and the view
     * model is built with the same instance.
     */
    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        // The returned Retrofit serves both the order placed below and every service the view
        // model's repositories create.
        retrofit = SignedInStub.start(shares)
        // The seed's order is completed (closed): a pickup order placed now is the open one.
        runBlocking { retrofit.create<MenuApiService>().makePayment(CalculateCartRequest(location_id = 1, delivery_method = 2, items = listOf(CalculateItem(id = 1002, quantity = 1)), pay_method = 1)) }
    }

    /**
     * Stops the server after each test so that the next test's signIn starts it again.
     */
    @After
    fun stop() = StubServer.stop()

    @Test
    fun theTrackerButtonHandsTheOpenOrderToTheTracker() {
        val users = UserController()
        // The UserController is kept in users so the test can read lastOrderId after the click.
        val model = OrdersViewModel_Factory.newInstance(
            UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()), CartRepository(retrofit.create()), users, CartState(), shares)
        var tracked = 0
        // The first callback counts tracker requests; the other two are no-ops.
        compose.setContent { AppTheme { OrdersScreen(model, { tracked++ }, {}, {}) } }
        // The order list loads asynchronously, and reading it earlier could find orders null or
        // still loading.
        SignedInStub.until { model.currentState.orders != null && !model.currentState.isLoading }
        // single throws unless exactly one order is open; the pickup order placed in signIn
        // supplies it.
        val order = model.currentState.orders!!.orders!!.single { it.isOrderOpen }
        compose.onNodeWithText("Track order").performClick()
        // The tracker reads the signed-in user's order to follow from UserController.lastOrderId.
        assertEquals(1, tracked)
        assertEquals(order.id, users.lastOrderId)
    }
}
