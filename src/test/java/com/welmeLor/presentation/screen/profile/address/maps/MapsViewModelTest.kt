/*
 * Builds a MapsViewModel over StubServer's geocoder and asks it for the place at a position just
 * beside a known gazetteer entry. It then checks the resulting street, number and coordinates.
 */
package com.welmeLor.presentation.screen.profile.address.maps

import app.places.PlaceRepository
import com.google.android.gms.location.LocationServices
import com.welmeLor.data.model.objects.location.FimbleLatLng
import helpers.SignedInStub
import location.LocationServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import stubs.api.StubServer
import yandex.YandexRepositoryImpl

/** The map's view model geocoding a picked position through the geocoder stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapsViewModelTest {
    @After
    fun stop() = StubServer.stop()

    @Test
    fun aPickedPositionBecomesTheNearestStreetAtThatPosition() {
        StubServer.start()
        val context = RuntimeEnvironment.getApplication()
        // Geocoding needs no sign-in here, so a plain Retrofit without an auth interceptor is
        // used.
        val geo = Retrofit.Builder().baseUrl(StubServer.rootUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        val vm = MapsViewModel_Factory.newInstance(PlaceRepository(geo.create()), YandexRepositoryImpl(geo.create()), SharedPrefs(context),
            LocationServiceImpl(context, LocationServices.getFusedLocationProviderClient(context)))
        // Near Ermou 10 (37.9757, 23.7335) in the stand-in's gazetteer.
        vm.getPlaceFromLatLng(FimbleLatLng(37.9758, 23.7336), context)
        // SignedInStub.until serves only as a poll here; nothing is signed in.
        SignedInStub.until { vm.currentState.address != null }
        val address = vm.currentState.address
        assertTrue(address != null)
        assertEquals("Ermou", address!!.street)
        // The street and number come from the nearest entry, 0.0001 degrees away on each axis.
        assertEquals("10", address.number)
        // The picked position is kept, not the gazetteer entry's.
        assertEquals(37.9758, address.lat, 1e-9)
        assertEquals(23.7336, address.lng, 1e-9)
    }
}
