/*
 * Shows the real MapsScreen over a MapsViewModel whose location service emits one fixed position,
 * with geocoding answered by StubServer. The test idles the main looper while it waits for the
 * view model to turn that position into an address. It then checks that the address text appears
 * on screen.
 */
package com.welmeLor.presentation.screen.profile.address.maps

import helpers.hostedBy
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.app.Application
import android.location.Location
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.places.PlaceRepository
import kotlinx.coroutines.flow.flowOf
import location.LocationService
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import state.rememberSheetState
import stubs.api.StubServer
import theme.AppTheme
import yandex.YandexRepositoryImpl

/** The address map screen: the device's position is looked up and its address fills the search field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapsScreenTest {
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    @After
    fun stop() = StubServer.stop()

    @Test
    fun theDevicePositionsAddressFillsTheSearchField() {
        // The server is started in the test itself, and the @After stops it.
        StubServer.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val geo = Retrofit.Builder().baseUrl(StubServer.rootUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        // One fix near Ermou 10 (37.9757, 23.7335) in the stand-in's gazetteer.
        val fix = Location("test").apply { latitude = 37.9758; longitude = 23.7336 }
        // Emits the one fix and then completes; refreshing and stopping do nothing.
        val device = object : LocationService {
            override fun locationFlow() = flowOf(fix)
            override fun refresh() {}
            override fun stopUpdates() {}
        }
        // The app's saved config (the splash screen stores it): the map's zoom.
        val shares = SharedPrefs(context).also { it.prefs.edit().putString("config", "{\"mapZoom\":\"16\"}").commit() }
        val vm = MapsViewModel_Factory.newInstance(PlaceRepository(geo.create()), YandexRepositoryImpl(geo.create()), shares, device)
        compose.setContent {
            AppTheme { MapsScreen(viewModel = vm, state = rememberSheetState(), onSuccessAddress = {}) }
        }
        // Each poll idles the main looper by hand so answers posted there are handled, for 30
        // seconds at most.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); vm.currentState.address != null }
        // A substring match finds the address even when the node's text holds more than it.
        compose.onNodeWithText(vm.currentState.address!!.fulladdress!!, substring = true).assertExists()
    }
}
