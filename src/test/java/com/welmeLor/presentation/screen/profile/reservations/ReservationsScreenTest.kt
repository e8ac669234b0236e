/*
 * Books a table through the user repository, opens ReservationsScreen on that booking, and checks
 * the calendar intent fired by the Add to calendar button. Setup must run in order: start the stub
 * server, sign in with a Basic header over a plain Retrofit, and store the token in preferences.
 * Then build a second Retrofit whose AuthInterceptor gets those preferences, fetch and store the
 * config, and make the reservation. The started intent must be an insert whose title and begin
 * time match the booked location and slot.
 */
package com.welmeLor.presentation.screen.profile.reservations

import helpers.hostedBy
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.app.Application
import android.content.Intent
import android.provider.CalendarContract
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthRepositoryImpl
import app.data.calls.UserRepositoryImpl
import com.google.gson.Gson
import com.welmeLor.data.model.responses.reservation.ReservationRequest
import com.welmeLor.data.network.interceptors.AuthInterceptor
import com.welmeLor.data.remote.api.AuthApiService
import datasource.RemoteDataSource
import encryption.PrefValues
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import resource.Resource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import stubs.api.StubServer
import user.UserController
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Base64

/** The reservations list with its view model as the _Factory builds it, over the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReservationsScreenTest {
    /**
     * An activity-backed compose rule is used because the test inspects the activities started
     * from compose.activity.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule val rules = hostedBy(compose)

    @After
    fun stop() = StubServer.stop()

    @Test
    fun aBookedTableGoesToTheCalendarAtItsDateAndTime() {
        // The server is started inside the test rather than in a @Before; the @After stop still
        // runs after it.
        val base = StubServer.start()
        val shares = SharedPrefs(ApplicationProvider.getApplicationContext())
        // This client has no interceptor: sign-in goes out with only the Basic header, before any
        // token exists.
        val plain = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
        // HTTP Basic credentials: the user:password pair Base64-encoded after the word Basic.
        val basic = "Basic " + Base64.getEncoder().encodeToString("maria@example.com:secret123".toByteArray())
        // signIn emits a flow of Resource states; last() keeps the final one, which the cast on
        // the next line requires to be Success.
        val token = runBlocking { AuthRepositoryImpl(plain.create(AuthApiService::class.java)).signIn(basic).toList().last() }
        // The access token is saved under the token key as JSON of a PrefValues, in the same
        // shares the next client's AuthInterceptor is given.
        shares.prefs.edit().putString("token", Gson().toJson(PrefValues.fromText((token as Resource.Success).data.access_token!!))).apply()
        val retrofit = Retrofit.Builder().baseUrl(base)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(shares)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        // The config is fetched over the authenticated client and then saved under config in the
        // same shares the view model receives.
        val config = runBlocking { (RemoteDataSource(retrofit.create(), retrofit.create(), retrofit.create()).getConfig().toList().last() as Resource.Success).data }
        shares.prefs.edit().putString("config", Gson().toJson(config)).apply()
        val users = UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create())
        // The reservation is two days ahead, so the slot lies in the future whatever time the test
        // runs.
        val day = LocalDate.now().plusDays(2)
        // toList drains the flow, so the booking is complete before the screen loads.
        runBlocking { users.makeReservation(ReservationRequest(locId = "1", date = day.toString(), time = "20:30", persons = "4")).toList() }

        val model = ReservationsViewModel_Factory.newInstance(users, UserController(), shares)
        compose.setContent { ReservationsScreen(model = model, onNavigationBackAction = {}) }
        // Idling the main looper inside the condition lets queued main-thread work run between
        // checks; the wait ends once at least one reservation is in state, or fails after 30
        // seconds.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); model.currentState.reservations?.isNotEmpty() == true }
        compose.onNodeWithText("Add to calendar").performClick()

        // nextStartedActivity gives the intent the screen started from its activity.
        val event = Shadows.shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        assertEquals("Reservation\nErmou 10, Athens", event.getStringExtra(CalendarContract.Events.TITLE))
        // Expected begin time is the booked date at 20:30 in the default zone, as epoch
        // milliseconds; a missing extra yields the default 0 and fails the check.
        assertEquals(day.atTime(LocalTime.of(20, 30)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }
}
