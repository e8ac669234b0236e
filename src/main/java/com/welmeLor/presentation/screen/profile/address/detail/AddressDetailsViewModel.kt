/*
 * Backs an address detail screen. It geocodes a typed address, finds an open store for a guest,
 * and saves or edits the address through UserRepository. Each public method launches a coroutine
 * in viewModelScope and collects a repository Flow of Loading, Success or Failure. Results are
 * reported as setState copies of AddressDetailsState and as AddressDetailsViewEvent values.
 * getPlaceFromAddress writes the geocoded fields into the SaveAddressRequest it is given, so that
 * same object carries coordinates and postcode into getStoresForGuest, saveAddress or
 * updateAddress. A location collector started in init writes to the same state.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.welmeLor.R
import com.welmeLor.data.model.objects.addresses.PlaceAddress
import com.welmeLor.data.model.objects.addresses.google.GoogleResponse
import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.domain.repository.user.UserRepository
import com.welmeLor.util.FlavorUtils
import event.ViewEvent
import app.places.GoogleMapsRepository
import kotlinx.coroutines.launch
import location.LocationService
import prefs.SharedPrefs
import localization.getTranslation
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import settings.DefaultSettings
import state.AddressDetailsState
import user.UserController
import app.events.SessionViewModel
import yandex.YandexRepository

/**
 * Keeps no state of its own beyond the base class's AddressDetailsState. shares goes to the
 * SessionViewModel constructor and is also read directly for the language preference in the Yandex
 * branch.
 */
class AddressDetailsViewModel(

    val googleRepository: GoogleMapsRepository,
    val userRepository: UserRepository,
    val yandexRepository: YandexRepository,
    var locationService: LocationService,
    var userController: UserController,
    val shares: SharedPrefs

) : SessionViewModel<AddressDetailsState, AddressDetailsViewModel.AddressDetailsViewEvent>(shares) {

    init {

        // The location stream is only collected when the config's modules flag hasValidationMeters
        // is true. A null modules object or flag skips it, and this class then never writes
        // fimbleLatLng.
        if (config.modules?.hasValidationMeters == true) {

            // The coroutine is tied to viewModelScope, and collect does not return until the flow
            // completes, so collection lasts as long as the ViewModel or the flow.
            viewModelScope.launch {
                locationService
                    .locationFlow()
                    .collect {
                        // Each emission replaces fimbleLatLng. A null location yields a
                        // FimbleLatLng with both coordinates null instead of keeping the previous
                        // value.
                        setState {
                            currentState.copy(
                                isLoading = false,
                                fimbleLatLng = FimbleLatLng(it?.latitude, it?.longitude)
                            )
                        }

                        // refresh is only requested after an emission that has a latitude. A null
                        // location does not trigger it.
                        if (it?.latitude != null) {
                            locationService
                                .refresh()
                        }

                    }
            }

        }

    }

    override fun createInitialState(): AddressDetailsState {
        return AddressDetailsState()
    }

    /**
     * Every event falls into the empty else branch, so nothing is handled here. Work is started by
     * calling the public methods directly.
     */
    override fun onTriggerEvent(event: AddressDetailsViewEvent) = when (event) {
        else -> {}
    }

    /**
     * Get the palce address from yandex or google
     * @param saveAddressRequest The request object for sending address data in order to save
     * @param context needed here to get resource string
     * @param flow Called with the filled request when the place was found and the user is logged in
     */
    fun getPlaceFromAddress(
        saveAddressRequest: SaveAddressRequest,
        context: Context,
        flow: (SaveAddressRequest) -> Unit
    ) {

        viewModelScope.launch {

            // isLoading is set to false here and in every branch below, so this lookup never shows
            // the loading state.
            setState { currentState.copy(isLoading = false) }

            // Empty and null parts collapse to just their separator. For example, street "Main
            // St", number "5", city "", area null and postcode "1000" give "Main St  5   1000":
            // two spaces after the street, then one space each from number, city and area.
            val addressString = StringBuilder()
                .append(saveAddressRequest.street + "  ")
                .append((saveAddressRequest.number?.ifEmpty { null } ?: "") + " ")
                .append((saveAddressRequest.city?.ifEmpty { null } ?: "") + " ")
                .append((saveAddressRequest.area?.ifEmpty { null } ?: "") + " ")
                .append(saveAddressRequest.postcode?.ifEmpty { null } ?: "")
                .toString()

            // FlavorUtils.usesYandexMaps picks the geocoder. Both branches write the same request
            // fields, but read them from differently shaped responses.
            if (FlavorUtils.usesYandexMaps) {
                // The language comes from the "key_language" preference and falls back to
                // DefaultSettings.LANGUAGE. The Google branch uses the default_lang string
                // resource instead.
                val shareLang = shares.prefs.getString(
                    "key_language", DefaultSettings.LANGUAGE
                )

                // Get Place From Yandex
                yandexRepository
                    .geocode(
                        addressString,
                        "",
                        shareLang
                    )
                    .collect { value ->

                        when (value) {

                            // Yandex address API call Initiated
                            is Loading -> {
                                setState {
                                    currentState.copy(isLoading = false)
                                }
                            }

                            // Success Response from Yandex address API
                            is Success -> {

                                setState { currentState.copy(isLoading = false) }

                                // PlaceAddress wraps the raw Yandex response and supplies the
                                // street, number, municipality, postcode, area, full address and
                                // coordinates copied below.
                                val responseModel = PlaceAddress(value.data)

                                // Every geocoded field overwrites what the user typed. Double
                                // quotes are stripped from street and fulladdress, and a missing
                                // text value becomes an empty string. lat and lng are copied as
                                // they are and may be null.
                                saveAddressRequest.street = responseModel.street?.replace("\"", "") ?: ""
                                saveAddressRequest.number = responseModel.number ?: ""
                                saveAddressRequest.city = responseModel.municipality ?: ""
                                saveAddressRequest.postcode = responseModel.postcode ?: ""
                                saveAddressRequest.area = responseModel.area ?: ""
                                saveAddressRequest.fulladdress = responseModel.fulladdress?.replace("\"", "") ?: ""
                                saveAddressRequest.lat = responseModel.lat
                                saveAddressRequest.lng = responseModel.lng

                                // The request object is changed even for a guest, but the callback
                                // only runs when isLoggedIn() is true. A guest's caller sees the
                                // geocoded fields only through the object it passed in.
                                if (isLoggedIn()) {
                                    saveAddressRequest.let(flow)
                                }

                            }

                            // on failure
                            is Failure -> {

                                setState { currentState.copy(isLoading = false) }

                            }

                        }

                    }

            } else {

                // The Google language comes from a string resource rather than the preference, and
                // the API key is also read from resources on each call.
                val lang = context.resources.getString(R.string.default_lang)

                // Get Place From Google
                googleRepository
                    .getPlaceFromAddress(
                        addressString,
                        lang,
                        context.resources.getString(R.string.google_api_key)
                    )
                    .collect { value ->

                        when (value) {

                            // Google address API call Initiated
                            is Loading -> {
                                setState { currentState.copy(isLoading = false) }
                            }

                            // Success Response from Google address API
                            is Success -> {

                                (value.data as GoogleResponse).setFromAddressComponents()

                                // setFromAddressComponents has already run on this response before
                                // route, number, city, postalCode and area are read from it.
                                // Unlike the Yandex branch, success here leaves isLoading
                                // untouched.
                                val responseModel = (value.data as GoogleResponse)
                                saveAddressRequest.street = responseModel.route?.replace("\"", "") ?: ""
                                saveAddressRequest.number = responseModel.number ?: ""
                                saveAddressRequest.city = responseModel.city ?: ""
                                saveAddressRequest.postcode = responseModel.postalCode ?: ""
                                saveAddressRequest.area = responseModel.area ?: ""
                                saveAddressRequest.fulladdress = responseModel.fulladdress?.replace("\"", "") ?: ""
                                // The safe calls stop at the first null, so lat and lng become
                                // null if result, geometry or location is missing.
                                saveAddressRequest.lat = responseModel.result?.geometry?.location?.lat
                                saveAddressRequest.lng = responseModel.result?.geometry?.location?.lng

                                if (isLoggedIn()) {
                                    saveAddressRequest.let(flow)
                                }

                            }

                            // on failure
                            is Failure -> {

                                setState { currentState.copy(isLoading = false) }

                            }

                        }

                    }

            }

        }

    }

    /**
     * Get stores for current place
     * @param context the Context of current view
     * @param saveAddressRequest The request object for sending address data in order to save
     */
    fun getStoresForGuest(
        context: Context,
        saveAddressRequest: SaveAddressRequest
    ) {
        // isLoading stays true through Loading emissions and is cleared by every other outcome.
        viewModelScope.launch {

            setState { currentState.copy(isLoading = true) }

            // A missing coordinate is sent as 0.0 and a missing postcode as an empty string, so
            // the lookup is made even when geocoding produced nothing.
            userRepository
                .getPlaceFromLatLng(
                    saveAddressRequest.lat?.toDouble() ?: 0.0,
                    saveAddressRequest.lng?.toDouble() ?: 0.0,
                    saveAddressRequest.postcode ?: ""
                )
                .collect { value ->

                    when (value) {

                        is Loading -> {
                            setState {
                                currentState.copy(isLoading = true)
                            }
                        }

                        is Success -> {
                            // A store qualifies only if its id is non-null and open is true. For
                            // example, stores A (id null, open), B (id 2, closed), C (id 3, open)
                            // and D (id 4, open) select C, the first match. A null or empty list,
                            // or one without a qualifying store, goes to the closed-store error.
                            if (value.data.stores?.isNotEmpty() == true
                                && value.data.stores!!.firstOrNull { it.id != null && it.open == true } != null
                            ) {

                                // The address and store are written to the injected UserController
                                // only when a qualifying store exists, so any other outcome leaves
                                // its previous values unchanged.
                                userController.selectedAddress = saveAddressRequest
                                userController.store = Store(value.data.stores!!.first { it.id != null && it.open == true })

                                setState {
                                    currentState.copy(isLoading = false, guestStoresResponse = value.data)
                                }

                            } else {
                                setState {
                                    currentState.copy(isLoading = false)
                                }
                                // The message text comes from the translation key, not from the
                                // response.
                                setEvent(AddressDetailsViewEvent.Error(context.getTranslation("message_closed_store")))
                            }
                        }

                        is Failure -> {
                            setState {
                                currentState.copy(isLoading = false)
                            }
                            // error may be null, in which case the Error event carries a null
                            // message.
                            setEvent(AddressDetailsViewEvent.Error(value.error?.message))
                        }

                        else -> {
                            // Any Resource subtype other than the three handled ones only clears
                            // the loading flag.
                            setState {
                                currentState.copy(isLoading = false)
                            }
                        }
                    }

                }

        }
    }

    /**
     * Save the address of user
     * @param saveAddressRequest The request object for sending address data in order to save
     */
    fun saveAddress(saveAddressRequest: SaveAddressRequest) {
        // Loading is switched on before collection starts, so progress shows even if the flow's
        // first emission is not Loading.
        viewModelScope.launch {

            // Show the loading view
            setState { currentState.copy(isLoading = true) }

            userRepository
                .saveAddress(saveAddressRequest)
                .collect { value ->

                    when (value) {

                        is Loading -> {
                            setState { currentState.copy(isLoading = true) }
                        }

                        is Success -> {

                            // A Success can still carry a server-side error. hasError() routes it
                            // to an Error event with the response's error text, and only an
                            // error-free response is stored as saveAddressResponse.
                            if (value.data.hasError()) {
                                setState { currentState.copy(isLoading = false) }
                                setEvent(
                                    AddressDetailsViewEvent.Error
                                    (value.data.error)
                                )
                            } else {
                                setState { currentState.copy(isLoading = false, saveAddressResponse = value.data) }
                            }

                        }

                        is Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(AddressDetailsViewEvent.Error(value.error?.message))
                        }

                        else -> {
                            setState { currentState.copy(isLoading = false) }
                        }

                    }

                }

        }
    }

    /**
     * Edit the address of user
     * @param saveAddressRequest The request object for sending address data in order to save
     */
    fun updateAddress(saveAddressRequest: SaveAddressRequest) {
        // Uses the same Loading, Success and Failure handling as saveAddress, except that success
        // is reported only through an event and no response is stored in the state.
        viewModelScope.launch {

            // Show the loading view
            setState { currentState.copy(isLoading = true) }

            userRepository
                .updateAddress(saveAddressRequest)
                .collect { value ->

                    when (value) {

                        is Loading -> {
                            setState {
                                currentState.copy(isLoading = true)
                            }
                        }

                        is Success -> {
                            // The loading flag is cleared before the error check, so both outcomes
                            // leave isLoading false.
                            setState { currentState.copy(isLoading = false) }

                            if (value.data.hasError()) {
                                setEvent(
                                    AddressDetailsViewEvent.Error
                                    (value.data.error)
                                )
                            } else {
                                setState { currentState.copy(isLoading = false) }
                                setEvent(AddressDetailsViewEvent.OnEditSuccessAddress())
                            }

                        }

                        is Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(AddressDetailsViewEvent.Error(value.error?.message))
                        }

                        else -> {
                            setState { currentState.copy(isLoading = false) }
                        }

                    }

                }

        }
    }

    /**
     * One-shot messages to the view, sent with setEvent alongside the persistent state.
     */
    sealed class AddressDetailsViewEvent : ViewEvent {

        /**
         * message is nullable because it is filled from response error fields and exception
         * messages that may be absent.
         */
        class Error(val message: String?) : AddressDetailsViewEvent()

        /**
         * Declared as a class rather than an object, so every successful edit emits a new
         * instance.
         */
        class OnEditSuccessAddress : AddressDetailsViewEvent()

    }

}
