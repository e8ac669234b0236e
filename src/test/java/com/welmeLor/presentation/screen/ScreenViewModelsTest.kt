/*
 * Builds several screen view models directly, with real repositories over a Retrofit client
 * pointed at StubServer, and checks the state each one reaches. Field initialisers start the
 * server and create the API services for each test instance, and stop shuts the server after each
 * test. Most view models start loading when created, so tests poll with SignedInStub.until until
 * the awaited state field is set. Tests whose view models read the saved config call storeConfig
 * first.
 */
package com.welmeLor.presentation.screen

import app.data.calls.UserRepositoryImpl
import com.welmeLor.data.remote.api.GeneralApiService
import com.welmeLor.data.remote.api.NoTokenService
import com.welmeLor.data.remote.api.UserApiService
import com.welmeLor.presentation.screen.other.OtherViewModel
import com.welmeLor.presentation.screen.checkout.CheckoutViewModel
import com.welmeLor.data.remote.api.AuthApiService
import app.auth.AuthRepositoryImpl
import com.welmeLor.presentation.screen.other.contest.ContestViewModel
import com.welmeLor.presentation.screen.other.nav_menu.NavMenuViewModel
import com.welmeLor.presentation.screen.other.stores.StoresViewModel
import com.welmeLor.presentation.screen.other.tracker.TrackerViewModel
import com.welmeLor.presentation.screen.other.nav_menu.common.NavMenuCommonViewModel
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetViewModel
import com.welmeLor.data.remote.api.MenuApiService
import app.cart.CartRepository
import app.menu.state.CartState
import device.DeviceController
import com.welmeLor.data.model.requests.contest.ContestRequest
import datasource.RemoteDataSource
import helpers.SignedInStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.StubServer
import user.UserController

/**
 * The screens' view models built as their _Factory classes build them, with the real repositories
 * talking to the API stand-in (a minimal Retrofit + Gson client, as NetworkModule builds it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenViewModelsTest {
    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    /**
     * JUnit creates a fresh instance per test, so every test starts its own server here and stop
     * shuts it down.
     */
    private val retrofit = Retrofit.Builder().baseUrl(StubServer.start())
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val general = retrofit.create(GeneralApiService::class.java)
    private val user = retrofit.create(UserApiService::class.java)
    private val noToken = retrofit.create(NoTokenService::class.java)
    /**
     * remote and users are built over the same three service instances.
     */
    private val remote = RemoteDataSource(general, user, noToken)
    private val users = UserRepositoryImpl(general, user, noToken)

    @After
    fun stop() = StubServer.stop()

    /** Saves the server's config where the app's start-up saves it (SessionViewModel.config reads it). */
    private fun storeConfig() {
        // runBlocking waits for the suspend call so the config is saved before the test goes on.
        val config = kotlinx.coroutines.runBlocking { noToken.getConfig().body() }
        shares.prefs.edit().putString("config", com.google.gson.Gson().toJson(config)).commit()
    }

    @Test
    fun navMenuKeepsTheFirstMenuOfTheIdentifier() {
        val vm = NavMenuViewModel(remote, UserController(), shares)
        // The state should end up with a menu whose identifier matches the one asked for, and
        // loading should be off once it has arrived.
        vm.getNavMenuByIdentifier("about")
        SignedInStub.until { vm.currentState.navMenu != null }
        assertEquals("about", vm.currentState.navMenu!!.identifier)
        assertFalse(vm.currentState.isLoading)
    }

    @Test
    fun otherTabLoadsNavMenusAndContestOnCreation() {
        // Nothing is called after construction, so both nav menus and the contest response must
        // come from loading on creation.
        val vm = OtherViewModel(remote, users, UserController(), shares)
        SignedInStub.until { vm.currentState.navMenus.isNotEmpty() && vm.currentState.contestResponse != null }
        assertTrue(vm.currentState.contestResponse!!.contests.isNotEmpty())
    }

    @Test
    fun storesLoadOnCreation() {
        val vm = StoresViewModel(users, shares)
        SignedInStub.until { vm.currentState.storesResponse != null }
        assertTrue(vm.currentState.storesResponse!!.stores!!.isNotEmpty())
        assertFalse(vm.currentState.isLoading)
    }

    @Test
    fun contestEntryWithoutSignInEndsInAnErrorEvent() {
        val vm = ContestViewModel(remote, UserController(), users, shares)
        SignedInStub.until { vm.currentState.contest != null }
        val got = mutableListOf<ContestViewModel.ContestViewEvent>()
        // Unconfined starts the collector at once on the current thread, so it is collecting
        // before submit is called.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.uiEvent.collect { got += it } }
        // The contest id is sent as a string, taken from the first contest loaded on creation.
        vm.submit(ContestRequest(vm.currentState.contest!!.contests[0].id.toString()))
        SignedInStub.until { got.isNotEmpty() }
        // Cancelling ends the collect, which would otherwise never return.
        scope.cancel()
        // With a fresh UserController and no token, the entry ends in an Error event and loading
        // is switched off again.
        assertTrue(got[0] is ContestViewModel.ContestViewEvent.Error)
        assertFalse(vm.currentState.isLoading)
    }

    @Test
    fun trackerFollowsTheGuestsLastOrder() {
        storeConfig()
        // The guest order saved here is what the tracker looks up on creation; the server's status
        // for it is expected to carry the abbreviation "F".
        NavMenuCommonViewModel(shares).saveGuestPaymentInfo(1, 5001)
        val vm = TrackerViewModel(remote, CartRepository(retrofit.create(MenuApiService::class.java)), users,
            CartState(), UserController(), DeviceController(), shares)
        SignedInStub.until { vm.currentState.statusResponse != null }
        assertEquals("F", vm.currentState.statusResponse!!.status!!.abbreviation)
    }

    @Test
    fun takeawayStartPicksTheFirstStoreAndItsFirstTimeSlot() {
        storeConfig()
        val vm = StartOrderSheetViewModel(users, UserController(), CartState(), shares)
        vm.getStores(RuntimeEnvironment.getApplication(), 2)
        SignedInStub.until { vm.currentState.dateSelection != null }
        val schedule = vm.currentState.storesWithScheduleResponse!!
        // The selected store must be the first takeaway store of the loaded schedule, and the time
        // the first slot of its daily schedule.
        assertEquals(schedule.takeAway!![0].id, vm.currentState.selectedStore!!.id)
        val slots = vm.currentState.dailySchedule!!
        assertEquals(slots[0].time, vm.currentState.timeSelection)
    }

    @Test
    fun checkoutPreselectsTheStoredPaymentMethod() {
        // paymentMethodId 2 is already in the cart, so of the two methods loaded, only the second
        // is marked selected.
        val cart = CartState().apply { tableId = 1; paymentMethodId = 2 }
        val vm = CheckoutViewModel(CartRepository(retrofit.create(MenuApiService::class.java)), remote, users,
            AuthRepositoryImpl(retrofit.create(AuthApiService::class.java)), UserController(), cart, shares)
        SignedInStub.until { vm.currentState.paymentMethods != null }
        assertEquals(listOf(false, true), vm.currentState.paymentMethods!!.map { it.isSelected.value })
    }
}
