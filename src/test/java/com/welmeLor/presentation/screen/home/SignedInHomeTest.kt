/*
 * Runs home-screen and start-order-sheet view models against the stub server as a signed-in user.
 * Before each test, SignedInStub.start signs in and returns the Retrofit that the users, general
 * and menus helpers turn into real repositories. After each test, the server is stopped. Each test
 * builds its view models, waits with until for their asynchronous loads, then checks currentState
 * and the UserController shared with them.
 */
package com.welmeLor.presentation.screen.home

import helpers.SignedInStub
import helpers.SignedInStub.until
import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import app.menu.state.CartState
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import datasource.RemoteDataSource
import device.DeviceController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetViewModel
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
 * Signed in as the seed user, over the API stand-in: home's recent orders (job 2) and the
 * start-order sheet's delivery choice (job 3).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignedInHomeTest {
    /**
     * The same preferences go to SignedInStub.start and to the view models, so both read what the
     * sign-in stored.
     */
    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        // This must run before any helper touches retrofit, because reading an unset lateinit
        // throws.
        retrofit = SignedInStub.start(shares)
    }

    @After
    fun stop() = StubServer.stop()

    /**
     * Retrofit's reified create infers each service from the constructor's parameter types, and
     * every call makes fresh service instances.
     */
    private fun users() = UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create())
    private fun general() = RemoteDataSource(retrofit.create(), retrofit.create(), retrofit.create())
    private fun menus() = CartRepository(retrofit.create())

    @Test
    fun favouritingARecentOrderMarksItWithTheServersFavouriteId() {
        // This controller is kept so that the test can later compare what the view model publishes
        // on it with the view model's own state.
        val users = UserController()
        val vm = HomeViewModel_Factory.newInstance(general(), users(), menus(), CartState(), users,
            DeviceController(), shares)
        // The orders load asynchronously, so the order at index 0 can only be read once the list
        // is non-empty.
        until { vm.currentState.ordersResponse?.orders?.isNotEmpty() == true }
        val order = vm.currentState.ordersResponse!!.orders!![0]
        val got = mutableListOf<HomeViewModel.HomeViewEvent>()
        // Unconfined starts the collector at once on this thread, so it is already listening when
        // addFavorite emits its event.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.uiEvent.collect { got += it } }
        vm.addFavorite(AddOrderFavoriteRequest(type = "orders", id = order.id))
        until { got.any { it is HomeViewModel.HomeViewEvent.OrderAddedToFavorites } }
        // Cancelling ends the collection, so the coroutine does not outlive the test.
        scope.cancel()
        // order was read before the call, so this passes only if the server's favourite id is
        // written into that same object.
        assertTrue(order.favoriteId != null)
        // Identity, not equality: the controller must hold the very response object that the view
        // model's state holds.
        assertTrue(users.orders.value === vm.currentState.ordersResponse)
    }

    @Test
    fun deliveryStartPicksTheFirstSavedAddressItsDeliveryStoreAndFirstSlot() {
        val users = UserController()
        // The home view model is built only so that it loads the user into users; the instance
        // itself is dropped.
        HomeViewModel_Factory.newInstance(general(), users(), menus(), CartState(), users, DeviceController(), shares)
        until { users.user.value != null }
        val vm = StartOrderSheetViewModel(users(), users, CartState(), shares)
        vm.getStores(RuntimeEnvironment.getApplication(), 1)
        // Both selections must be set before the assertions read them.
        until { vm.currentState.dateSelection != null && vm.currentState.selectedStoreAddress != null }
        val delivery = vm.currentState.storesWithScheduleResponse!!.delivery!![0]
        // The expected defaults are the first delivery address, that address's first delivery
        // store and the time of the first daily slot.
        assertEquals(delivery.id, vm.currentState.selectedAddress!!.id)
        assertEquals(delivery.deliveryStore!![0].id, vm.currentState.selectedStoreAddress!!.id)
        assertEquals(vm.currentState.dailySchedule!![0].time, vm.currentState.timeSelection)
    }
}
