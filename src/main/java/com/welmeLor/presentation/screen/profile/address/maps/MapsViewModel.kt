/*
 * Resolves map positions and search text into addresses for an address-picking map screen and
 * keeps the result in MapsViewState. getLatLng picks the provider through
 * FlavorUtils.usesYandexMaps: the Yandex path geocodes through YandexRepository, and the Google
 * path fetches a place through the controller's Places client. Reverse lookups go through
 * getPlaceFromLatLng or getYandexPlaceFromAddress, whichever the caller picks. Each result is
 * copied into currentState by setState, so the last lookup to finish decides the shown address.
 * Construction starts collecting device locations at once, so latLng can be filled before the
 * screen asks for anything.
 */
package com.welmeLor.presentation.screen.profile.address.maps

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import com.welmeLor.R
import com.welmeLor.data.model.objects.addresses.PlaceAddress
import com.welmeLor.data.model.objects.addresses.google.AddressLocation
import com.welmeLor.data.model.objects.addresses.yandex.YandexResponse
import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.welmeLor.util.FlavorUtils
import com.welmeLor.data.model.responses.PlaceResponse
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import event.ViewEvent
import app.places.GoogleMapsRepository
import kotlinx.coroutines.launch
import location.LocationService
import app.checkout.ui.AddressMapViewModel as MapsController
import prefs.SharedPrefs
import resource.Resource
import settings.DefaultSettings
import mapstate.MapsViewState
import yandex.YandexRepository

class MapsViewModel(private val googleRepository: GoogleMapsRepository, private val yandexRepository: YandexRepository, val sharedPrefs : SharedPrefs, private var locationService : LocationService)
    : SessionViewModel<MapsViewState, MapsViewModel.MapsViewEvent>(sharedPrefs) {

    override fun createInitialState(): MapsViewState  = MapsViewState()

    override fun onTriggerEvent(event: MapsViewEvent) {  }

    sealed class MapsViewEvent : ViewEvent {
        class Error(val message : String?) : MapsViewEvent()
    }

    /**
     * Runs at construction, so location collection in viewModelScope begins before any other
     * method is called.
     */
    init {
        getMyLoc()
    }
    /**
     * Responses whose featureMember list is null or empty are ignored, leaving state, including
     * isLoading, as it was. Otherwise the whole response becomes a PlaceAddress, which is stored.
     * Only name searches pass true to move the camera, and coordinate lookups pass false.
     */
    private fun onGetYandexAddressesSuccess(mapsController: MapsController, yandexResponse : YandexResponse, moveCameraToPos : Boolean) {
        val yandexAddress = yandexResponse.response
        val featureMember = yandexAddress?.geoObjectCollection?.featureMember
        if (featureMember.isNullOrEmpty()) return
        val address = PlaceAddress(yandexResponse)

        if (moveCameraToPos) mapsController.moveCameraToPosition(address)

        setState {
            currentState.copy(isLoading = false, address = address)
        }
    }


    /**
     * placeId is used as geocode query text under the Yandex flavor and as a Places id otherwise;
     * the Yandex call passes an empty key.
     */
    fun getLatLng(placeId : String, mapsController: MapsController) {
        if (FlavorUtils.usesYandexMaps) {
            getYandexPlaceFromAddressName(placeId, "", mapsController)
        } else {
            // This path only stores the address; unlike the Yandex name search it never moves the
            // camera.
            val onAddressFetched = { address: PlaceAddress ->
                setState {
                    currentState.copy(isLoading = false, address = address)
                }
            }
            /** Fetches the place by its id within the controller's autocomplete session */
            val addressFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS)
            // Fields not listed here are not requested, so any Place field that
            // PlaceAddress(response.place) reads must be added to this list.
            val fetchRequest = FetchPlaceRequest.builder(placeId, addressFields).setSessionToken(mapsController.token).build()
            mapsController.placesClient.fetchPlace(fetchRequest)
                .addOnSuccessListener { response ->
                    onAddressFetched(PlaceAddress(response.place))
                }
                .addOnFailureListener {
                    /** Failures leave the current state unchanged */
                }
        }
    }

    fun getMyLoc() {
        viewModelScope.launch {
            // Every emission replaces latLng, even a null location, which stores
            // FimbleLatLng(null, null). Updates are stopped after the first fix that has a
            // latitude.
            locationService.locationFlow().collect {
                setState {
                    currentState.copy(isLoading = false, latLng = FimbleLatLng(it?.latitude, it?.longitude))
                }
                if (it?.latitude != null) locationService.stopUpdates()
            }
        }
    }

    fun getPlaceFromLatLng(latLng : FimbleLatLng?, context : Context) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = false) }
            // Google's query puts latitude first, so the point 55.75, 37.62 becomes "55.75,37.62".
            // A null latLng gives "null,null".
            val query = "${latLng?.latitude},${latLng?.longitude}"
            googleRepository.fetchPlaceFromLatLng(query,context.getString(R.string.google_api_key)).collect { result ->
                when(result) {
                    is Resource.Success -> {
                        // The requested coordinates are handed to the response, wrapped in
                        // AddressLocation, before it is converted into a PlaceAddress.
                        result.data.setFromAddressComponents(AddressLocation(latLng))
                        val address = PlaceAddress(result.data, "")
                        setState { currentState.copy(isLoading = false, address = address) }
                    }
                    is Resource.Failure -> {
                        setState { currentState.copy(isLoading = false) }
                    }
                    is Resource.Loading -> setState { currentState.copy(isLoading = false) }
                }
            }
        }
    }

    /**
     * The listener replaces predictions wholesale with each list that searchPlaces delivers.
     */
    fun getPredictions(query: String, mapsController: MapsController) {
        viewModelScope.launch {
            val predictionsResponseListener = { list: List<PlaceResponse> ->
                setState {
                    currentState.copy(isLoading = false, predictions = list)
                }
            }
            mapsController.searchPlaces(query, predictionsResponseListener)
        }
    }

    fun getYandexPlaceFromAddress(latLng : FimbleLatLng?, key : String, mapsController: MapsController) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = false) }

            // Yandex takes longitude first, so the same point becomes "37.62,55.75"; using
            // Google's order here would geocode a different place.
            val query = "${latLng?.longitude},${latLng?.latitude}"
            // The saved language, or DefaultSettings.LANGUAGE when none is stored, is sent with
            // each Yandex request.
            val langSuffix = sharedPrefs.prefs.getString("key_language", DefaultSettings.LANGUAGE)

            yandexRepository.geocode(query, key, langSuffix).collect { result ->
                when(result) {
                    is Resource.Success -> {
                        // isLoading is cleared before the response is checked, so an empty result
                        // still ends loading while keeping the previous address.
                        setState { currentState.copy(isLoading = false) }
                        onGetYandexAddressesSuccess(mapsController, result.data, false)
                    }
                    is Resource.Failure -> setState { currentState.copy(isLoading = false) }
                    is Resource.Loading -> setState { currentState.copy(isLoading = false) }
                }
            }
        }
    }

    private fun getYandexPlaceFromAddressName(name : String, key : String, mapsController: MapsController) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = false) }

            // Name searches use the same language lookup as coordinate searches, so results come
            // back in the same language either way.
            val langSuffix = sharedPrefs.prefs.getString("key_language", DefaultSettings.LANGUAGE)

            yandexRepository.geocode(name, key, langSuffix).collect { result ->
                when(result) {
                    is Resource.Success -> {
                        setState { currentState.copy(isLoading = false) }
                        onGetYandexAddressesSuccess(mapsController, result.data,true)
                    }
                    is Resource.Failure -> setState { currentState.copy(isLoading = false) }
                    is Resource.Loading -> setState { currentState.copy(isLoading = false) }
                }
            }
        }
    }

    fun showLoading() {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
        }
    }

    /** Ends the map's loading overlay (the back press, the locate-me tap and a saved address). */
    fun hideLoading() {
        setState { currentState.copy(isLoading = false) }
    }

    /** Drops the resolved address, so the next location lookup supplies a fresh one. */
    fun clearAddress() {
        // Only address is cleared; latLng and predictions stay as they were.
        setState { currentState.copy(address = null) }
    }
}
