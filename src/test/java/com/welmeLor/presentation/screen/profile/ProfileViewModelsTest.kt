/*
 * Exercises the profile screens' view models one behaviour at a time: redeeming gifts, deleting a
 * card, cancelling a reservation, saving an address and loading the profile. Each test builds its
 * view model through the _Factory over fresh repositories from the signed-in Retrofit, acts on it,
 * and polls with until for state or for an event gathered by eventsOf. Refusals arrive as Error
 * events while an earlier success stays in state, so the second half of a test waits on the event
 * list, not on state.
 */
package com.welmeLor.presentation.screen.profile

import app.data.calls.UserRepositoryImpl
import app.events.SessionViewModel
import com.google.gson.Gson
import com.welmeLor.data.model.requests.user.cards.CardDetails
import com.welmeLor.data.model.responses.reservation.ReservationRequest
import com.welmeLor.data.model.responses.rewards.RedeemRequest
import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest
import com.welmeLor.presentation.screen.profile.address.detail.AddressDetailsViewModel
import com.welmeLor.presentation.screen.profile.address.detail.AddressDetailsViewModel_Factory
import com.welmeLor.presentation.screen.profile.cards.CardViewModel_Factory
import app.places.PlaceRepository
import com.google.android.gms.location.LocationServices
import location.LocationServiceImpl
import yandex.YandexRepositoryImpl
import com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemViewModel
import com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemViewModel_Factory
import com.welmeLor.presentation.screen.profile.reservations.cancel.CancelReservationViewModel
import com.welmeLor.presentation.screen.profile.reservations.cancel.CancelReservationViewModel_Factory
import datasource.RemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import resource.Resource
import retrofit2.Retrofit
import retrofit2.create
import helpers.SignedInStub
import helpers.SignedInStub.until
import stubs.api.StubServer
import user.UserController
import java.time.LocalDate

/**
 * The profile screens' view models, built as their _Factory builds them, over the real
 * repositories talking to the API stand-in, signed in as the seed user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileViewModelsTest {
    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        retrofit = SignedInStub.start(shares)
    }

    @After
    fun stop() = StubServer.stop()

    private fun users() = UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create())
    private fun general() = RemoteDataSource(retrofit.create(), retrofit.create(), retrofit.create())

    /**
     * Starts collecting the view model's uiEvent on an unconfined dispatcher, which subscribes
     * before launch returns. It hands back the list the collector keeps filling; the collector is
     * never cancelled.
     */
    private fun <E> eventsOf(vm: SessionViewModel<*, E>): List<E> where E : event.ViewEvent {
        val got = mutableListOf<E>()
        CoroutineScope(Dispatchers.Unconfined).launch { vm.uiEvent.collect { got += it } }
        return got
    }

    @Test
    fun redeemingTakesThePointsAndRefusesAGiftBeyondThem() {
        val vm = RedeemViewModel_Factory.newInstance(general(), UserController(), shares)
        val events = eventsOf(vm)
        vm.redeemGift(RedeemRequest("1"))
        // Gift 1 fits within the seed user's points, so it succeeds and shows up in state.
        until { vm.currentState.response != null }
        assertEquals("Gift redeemed: Free Cola", vm.currentState.response!!.message)
        // Gift 2 needs 400 points against the 150 held, so it is refused. response still holds the
        // first answer, which is why the wait is on events.
        vm.redeemGift(RedeemRequest("2"))
        until { events.isNotEmpty() }
        assertEquals("Not enough points: 150 of 400", (events[0] as RedeemViewModel.RedeemViewEvent.Error).message)
        assertEquals(false, vm.currentState.isLoading)
    }

    @Test
    fun aDeletedCardLeavesTheList() {
        val vm = CardViewModel_Factory.newInstance(users(), UserController(), shares)
        // Adding a card first gives the test a known card to delete; the list must then hold
        // exactly that one under myPos.
        vm.addTokenizedMyPosCard(CardDetails(token = "tok_1", lastDigits = "4242", type = "visa", expDate = "1230"), "mypos")
        until { vm.currentState.cardResponse?.cards?.myPos?.size == 1 }
        val card = vm.currentState.cardResponse!!.cards!!.myPos!![0]
        vm.deleteCard(card.id!!, card.integration_id)
        // Both the deletion message and the refreshed, empty list are awaited before checking.
        until { vm.currentState.response != null && vm.currentState.cardResponse?.cards?.myPos?.isEmpty() == true }
        assertEquals("Card deleted", vm.currentState.response!!.message)
    }

    @Test
    fun aReservationCancelsOnce() {
        // A date one day after the run keeps the reservation in the future whenever the test runs.
        val request = ReservationRequest(locId = "1", date = LocalDate.now().plusDays(1).toString(), time = "20:00", persons = "2")
        runBlocking { users().makeReservation(request).toList() }
        // toList drains each flow to its end and the last emission is taken as the final result;
        // the new reservation is taken to be the last one listed.
        val id = runBlocking { (users().getReservation().toList().last() as Resource.Success).data.reservations.last().id!! }
        val vm = CancelReservationViewModel_Factory.newInstance(users(), UserController(), shares)
        val events = eventsOf(vm)
        vm.cancelReservation(id)
        until { vm.currentState.response != null }
        assertEquals("Reservation cancelled", vm.currentState.response!!.message)
        // Cancelling the same id again is refused as an Error event, while response still shows
        // the first cancel.
        vm.cancelReservation(id)
        until { events.isNotEmpty() }
        assertEquals("Already cancelled", (events[0] as CancelReservationViewModel.CancelReservationViewEvent.Error).message)
    }

    @Test
    fun anAddressIsSavedOnlyWithAStreet() {
        val context = RuntimeEnvironment.getApplication()
        // The server's config is fetched and stored as JSON before the view model is built,
        // matching how the app keeps it.
        val config = runBlocking { (general().getConfig().toList().last() as Resource.Success).data }
        shares.prefs.edit().putString("config", Gson().toJson(config)).apply()
        val vm = AddressDetailsViewModel_Factory.newInstance(
            PlaceRepository(retrofit.create()), users(), YandexRepositoryImpl(retrofit.create()),
            LocationServiceImpl(context, LocationServices.getFusedLocationProviderClient(context)), UserController(), shares)
        val events = eventsOf(vm)
        // An empty street is refused with an Error event and leaves saveAddressResponse unset.
        vm.saveAddress(SaveAddressRequest(street = "", number = "5", lat = 37.98, lng = 23.72))
        until { events.isNotEmpty() }
        assertEquals("Street is required", (events[0] as AddressDetailsViewModel.AddressDetailsViewEvent.Error).message)
        assertEquals(null, vm.currentState.saveAddressResponse)
        vm.saveAddress(SaveAddressRequest(street = "Ermou", number = "5", lat = 37.98, lng = 23.72))
        until { vm.currentState.saveAddressResponse != null }
        assertEquals(false, vm.currentState.isLoading)
    }

    @Test
    fun theProfileLoadsTheUserAndCountsItsCoupons() {
        val user = UserController()
        // The UserController is kept in a variable so the test can read what the view model stores
        // in it.
        val vm = ProfileViewModel_Factory.newInstance(general(), users(), user, shares)
        vm.getContact()
        // After getContact, the test waits until both the coupons and the user are in state.
        until { vm.currentState.couponResponse != null && vm.currentState.user != null }
        // The coupons are fetched again separately so their count can be compared with what the
        // view model stored.
        val coupons = runBlocking { (users().getCoupons().toList().last() as Resource.Success).data.coupons!! }
        // The stored user is the seed user, id 1, and its couponsSize matches that count.
        assertEquals(1, user.user.value!!.id)
        assertEquals(coupons.size, user.user.value!!.couponsSize)
    }
}
