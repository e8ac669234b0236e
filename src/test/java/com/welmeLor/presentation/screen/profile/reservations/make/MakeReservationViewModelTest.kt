/*
 * Drives MakeReservationViewModel through a refused booking and then an accepted one over the stub
 * server. Events from uiEvent are gathered into a list by a collector on Dispatchers.Unconfined.
 * Date and time are then set, and the test waits for the time to reach state. A party of 21 must
 * produce an Error event with the 1-to-20 message and store nothing. A party of 4 must store
 * location 1 under last_reservation_store and appear as the last reservation the repository
 * returns.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import app.data.calls.UserRepositoryImpl
import com.google.android.gms.location.LocationServices
import com.welmeLor.data.model.responses.reservation.ReservationRequest
import helpers.SignedInStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import location.LocationServiceImpl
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
import stubs.api.StubServer
import user.UserController
import java.time.LocalDate

/** MakeReservationViewModel as its _Factory builds it, over the real repository and the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MakeReservationViewModelTest {
    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        retrofit = SignedInStub.start(shares)
    }

    @After
    fun stop() = StubServer.stop()

    @Test
    fun thePartySizeIsCheckedAndTheChosenSlotIsBooked() {
        val context = RuntimeEnvironment.getApplication()
        // The same repository instance is used to read the bookings back at the end.
        val users = UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create())
        val vm = MakeReservationViewModel_Factory.newInstance(users,
            LocationServiceImpl(context, LocationServices.getFusedLocationProviderClient(context)), UserController(), shares)
        val events = mutableListOf<MakeReservationViewModel.MakeReservationViewEvent>()
        // Unconfined runs the collector at once up to its first suspension, so it is already
        // listening before the first makeReservation emits.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.uiEvent.collect { events += it } }
        // Tomorrow's date keeps the slot in the future.
        vm.updateDate(LocalDate.now().plusDays(1).toString())
        vm.updateTime("20:30")
        // The date and time are taken back from state below, so the test waits until the time
        // update has landed.
        SignedInStub.until { vm.currentState.time == "20:30" }

        // 21 persons is one over the top of the 1 to 20 range named in the expected message.
        vm.makeReservation(ReservationRequest(locId = "1", date = vm.currentState.date, time = vm.currentState.time, persons = "21"))
        SignedInStub.until { events.isNotEmpty() }
        assertEquals("Persons must be 1 to 20", (events[0] as MakeReservationViewModel.MakeReservationViewEvent.Error).message)
        // The refused party must leave last_reservation_store unset.
        assertEquals(null, shares.prefs.getString("last_reservation_store", null))

        vm.makeReservation(ReservationRequest(locId = "1", date = vm.currentState.date, time = vm.currentState.time, persons = "4"))
        // The wait is for state.error to become non-null after the accepted booking; the
        // preference and booking checks below rely on the call having finished by then.
        SignedInStub.until { vm.currentState.error != null }
        assertEquals("1", shares.prefs.getString("last_reservation_store", null))
        // Reads the bookings back through the repository and takes the last one as the booking
        // just made.
        val booked = runBlocking { (users.getReservation().toList().last() as Resource.Success).data.reservations.last() }
        assertEquals("20:30", booked.time)
        assertEquals("4", booked.persons)
    }
}
