/*
 * Builds HomeViewModel and ContactUsViewModel through their generated factories, over real
 * repositories talking to StubServer as a signed-in user. signIn runs before each test:
 * SignedInStub starts the server signed in through shares and returns the Retrofit client. The
 * helpers build fresh repositories from that client. Tests poll the state with until, and the
 * contact form test also collects uiEvent on an Unconfined scope.
 */
package com.welmeLor.presentation.screen.home

import helpers.SignedInStub
import helpers.SignedInStub.until
import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import app.menu.state.CartState
import datasource.RemoteDataSource
import device.DeviceController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.google.android.gms.location.LocationServices
import com.welmeLor.data.model.requests.contact_us.ContactUsRequest
import com.welmeLor.presentation.screen.other.contact_us.ContactUsViewModel
import com.welmeLor.presentation.screen.other.contact_us.ContactUsViewModel_Factory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import location.LocationServiceImpl
import repository.ContactUsRepositoryImpl
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.stores.Store
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.create
import stubs.api.StubServer
import user.UserController

/**
 * The home and contact-us view models, built as their _Factory builds them, over the real
 * repositories talking to the API stand-in, signed in as the seed user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeContactViewModelsTest {
    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    /**
     * lateinit: reading it before signIn has run throws UninitializedPropertyAccessException, so
     * the helpers only work inside tests.
     */
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        retrofit = SignedInStub.start(shares)
    }

    @After
    fun stop() = StubServer.stop()

    /**
     * The reified retrofit.create() takes each service type from the constructor parameter it is
     * passed to.
     */
    private fun users() = UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create())
    private fun general() = RemoteDataSource(retrofit.create(), retrofit.create(), retrofit.create())
    private fun menus() = CartRepository(retrofit.create())

    @Test
    fun homeLoadsBannersStoresAndRecentOrdersOfTheSignedInUser() {
        val users = UserController()
        // The same UserController passed here is checked afterwards, which proves the view model
        // publishes the user and orders into it.
        val vm = HomeViewModel_Factory.newInstance(general(), users(), menus(), CartState(), users,
            DeviceController(), shares)
        until { vm.currentState.banners != null && vm.currentState.storesResponse != null &&
            vm.currentState.ordersResponse != null }
        assertTrue(vm.currentState.banners!!.isNotEmpty())
        assertTrue(vm.currentState.storesResponse!!.stores!!.isNotEmpty())
        // Identity check: the controller must hold the very same orders object as the state, not
        // an equal copy.
        assertTrue(users.orders.value === vm.currentState.ordersResponse)
        assertTrue(users.user.value != null)
    }

    @Test
    fun basketTotalComesFromTheServersCalculation() {
        // A store with id 1 is set before the view model is created.
        val cart = CartState().apply { store = Store().apply { id = 1 } }
        val vm = HomeViewModel_Factory.newInstance(general(), users(), menus(), cart, UserController(),
            DeviceController(), shares)
        val line = CalculateItem(id = 1002, quantity = 2, prod_id = 100)
        // copy() gives each basket its own item, so changing one basket's line leaves the other's
        // untouched; the cart holds quantity 2 and the passed basket quantity 1.
        cart.basket = Basket(items = mutableListOf(line.copy()))
        vm.calculateBasket(false, Basket(items = mutableListOf(line.copy(quantity = 1))), RuntimeEnvironment.getApplication())
        until { cart.basket.total != null }
        // The total must be the 30.0 the server calculates; the 0.001 tolerance absorbs
        // floating-point rounding.
        assertEquals(30.0, cart.basket.total!!, 0.001)
    }

    @Test
    fun contactFormWithoutAValidEmailIsRefusedWithAnErrorEvent() {
        val context = RuntimeEnvironment.getApplication()
        val vm = ContactUsViewModel_Factory.newInstance(ContactUsRepositoryImpl(retrofit.create()), UserController(),
            LocationServiceImpl(context, LocationServices.getFusedLocationProviderClient(context)), shares)
        val got = mutableListOf<ContactUsViewModel.ContactUsViewEvent>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.uiEvent.collect { got += it } }
        // An e-mail without "@" is refused: the first event is an Error with the fixed message,
        // loading ends false and no data is stored.
        vm.contactUs(ContactUsRequest(fullname = "Maria", email = "maria.example.com", message = "Cold pizza"))
        until { got.isNotEmpty() }
        scope.cancel()
        assertEquals("A valid e-mail is required", (got[0] as ContactUsViewModel.ContactUsViewEvent.Error).message)
        assertFalse(vm.currentState.isLoading)
        assertNull(vm.currentState.data)
    }
}
