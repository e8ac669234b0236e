/*
 * Drives the orders, favourites and profile-detail view models against StubServer. Each view model
 * is built through its _Factory.newInstance with real repositories over the Retrofit that
 * SignedInStub.start returns before every test. Each test acts on a view model and collects its
 * uiEvent flow on an unconfined scope into a plain list. It then polls with SignedInStub.until for
 * a state field or an event before asserting, so no assertion runs ahead of the server's answer.
 */
package com.welmeLor.presentation.screen.profile

import app.auth.AuthRepositoryImpl
import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import app.menu.state.CartState
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import com.welmeLor.data.remote.api.AuthApiService
import app.auth.signin.SignInManager
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailViewModel
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailViewModel_Factory
import com.welmeLor.presentation.screen.profile.favorite.FavoriteViewModel_Factory
import com.welmeLor.presentation.screen.profile.orders.OrdersViewModel
import com.welmeLor.presentation.screen.profile.orders.OrdersViewModel_Factory
import helpers.SignedInStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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

/** The orders, favourites and profile-detail view models, built as their _Factory builds them, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileOrdersAndDetailTest {
    /**
     * One prefs store is handed both to the sign-in and to every view model, so they all work over
     * the same stored values.
     */
    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        retrofit = SignedInStub.start(shares)
    }

    @After
    fun stop() = StubServer.stop()

    /**
     * Builds a fresh repository on each call; each retrofit.create() takes its service type from
     * the matching constructor parameter.
     */
    private fun users() = UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create())

    @Test
    fun aListedOrderIsFavouritedThenRemoved() {
        // Nothing here asks for the orders: the wait below relies on the view model loading them
        // as it is built.
        val orders = OrdersViewModel_Factory.newInstance(users(), CartRepository(retrofit.create()), UserController(), CartState(), shares)
        SignedInStub.until { orders.currentState.orders != null }
        // single() throws unless the seed user has exactly one order, which ties the header checks
        // below to a known order.
        val order = orders.currentState.orders!!.orders!!.single()
        // The header joins one piece per item: quantity, then the title the menu gives its spec.
        val header = order.orderHeader!!.text
        // The first item has quantity 1 and opens the header; the second has quantity 2 and comes
        // later. So for titles A and B the header starts with "1x A" and holds "2x B" further on.
        assertTrue(header, header.startsWith("1x " + order.items!![0].title!!))
        assertTrue(header, header.contains("2x " + order.items!![1].title!!))

        val events = mutableListOf<OrdersViewModel.OrdersViewEvent>()
        // The collector starts at once on the unconfined dispatcher, before addFavorite runs, so
        // the favourite event has a listener when it is sent; the scope is never cancelled.
        CoroutineScope(Dispatchers.Unconfined).launch { orders.uiEvent.collect { events += it } }
        orders.addFavorite(AddOrderFavoriteRequest(type = "orders", id = order.id))
        SignedInStub.until { events.any { it is OrdersViewModel.OrdersViewEvent.IsOrderAddedToFavorites } }
        // The listed order now holds its favourite's id, so its heart shows it and a tap removes it.
        assertNotNull(orders.currentState.orders!!.orders!!.single().favoriteId)

        // A second, separate view model must list the favourite, so the check reaches the
        // favourites the server stored rather than the orders model's own state.
        val favorites = FavoriteViewModel_Factory.newInstance(users(), CartRepository(retrofit.create()), UserController(), CartState(), shares)
        favorites.getFavoritesOrders()
        SignedInStub.until { favorites.currentState.orders != null }
        val favorite = favorites.currentState.orders!!.orders!!.single()
        assertEquals(order.id, favorite.id)
        // Removal takes the favourite's own id, not the order id the favourite was added with.
        favorites.removeFavorite(favorite.favoriteId!!)
        // Both the removal's response and the refreshed, now empty, list are awaited before the
        // test ends.
        SignedInStub.until { favorites.currentState.baseResponse != null && favorites.currentState.orders?.orders?.isEmpty() == true }
    }

    /** The profile-detail view model as its _Factory builds it, with the events it sends collected into [events]. */
    private fun profileDetail(events: MutableList<ProfileDetailViewModel.ProfileViewEvent>): ProfileDetailViewModel {
        val auth = AuthRepositoryImpl(retrofit.create(AuthApiService::class.java))
        val vm = ProfileDetailViewModel_Factory.newInstance(auth, users(), UserController(), SignInManager(), shares)
        // Collecting starts before the view model is returned, so the event from the first
        // deleteCustomer call lands in events.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.uiEvent.collect { events += it } }
        return vm
    }

    @Test
    fun theAccountIsDeletedOnlyWithItsPassword() {
        val events = mutableListOf<ProfileDetailViewModel.ProfileViewEvent>()
        val vm = profileDetail(events)
        vm.deleteCustomer("wrong-pass")
        SignedInStub.until { events.isNotEmpty() }
        // A wrong password yields an Error event instead of deleting, and the account must still
        // exist for the retry below to succeed.
        assertEquals("Wrong password", (events[0] as ProfileDetailViewModel.ProfileViewEvent.Error).message)
        vm.deleteCustomer("secret123")
        // Events are appended in order, so the second call's result sits at index 1 once the list
        // holds two.
        SignedInStub.until { events.size == 2 }
        assertTrue(events[1] is ProfileDetailViewModel.ProfileViewEvent.OnUserDeleted)
        assertEquals(false, vm.currentState.isLoading)
    }

    /** An OTP-verified deletion sends no password: the account is deleted all the same. */
    @Test
    fun anEmptyPasswordDeletesTheAccountWithoutOne() {
        val events = mutableListOf<ProfileDetailViewModel.ProfileViewEvent>()
        profileDetail(events).deleteCustomer("")
        SignedInStub.until { events.isNotEmpty() }
        assertTrue(events[0] is ProfileDetailViewModel.ProfileViewEvent.OnUserDeleted)
        // The seed user's e-mail is gone from StubServer's customers, so the deletion reached the
        // server and was not only reported.
        assertTrue(StubServer.customers().none { it["email"]?.asString == "maria@example.com" })
    }
}
