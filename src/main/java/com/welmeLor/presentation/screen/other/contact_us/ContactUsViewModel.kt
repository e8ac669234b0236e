/*
 * Drives a contact-us screen. It keeps a ContactUsViewState, sends contact requests, loads
 * complaint types and stores, and reports failures as Error events. On creation it collects the
 * location flow and saves each value as a FimbleLatLng. A non-null location starts a silent store
 * load and stops location updates. Each repository call follows the same steps: set a loading
 * flag, collect the returned Resource flow, then copy Success data or a cleared flag into state.
 * Store distances rely on a location already being in state when the store result arrives.
 */
package com.welmeLor.presentation.screen.other.contact_us

import event.ViewEvent
import repository.ContactUsRepository
import location.LocationService
import user.UserController
import prefs.SharedPrefs
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import app.events.SessionViewModel
import app.contactus.state.ContactUsViewState
import app.util2.AppUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.welmeLor.data.model.requests.contact_us.ContactUsRequest
import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.google.android.gms.maps.model.LatLng

/**
 * userController is a public var, so other code can swap it. The shared prefs are only passed on
 * to SessionViewModel.
 */
class ContactUsViewModel(
    private val repo: ContactUsRepository,
    var userController: UserController,
    private val locationService: LocationService,
    shares: SharedPrefs
): SessionViewModel<ContactUsViewState,ContactUsViewModel.ContactUsViewEvent>(shares){

    init {
        // Once a location is known, load the stores and stop location updates.
        viewModelScope.launch {
            locationService.locationFlow()
                .collect { location ->
                    setState {
                        // Every emission, null included, replaces the saved coordinates, so a null
                        // location overwrites an earlier fix with null latitude and longitude.
                        currentState.copy(
                            isLoading = false,
                            fimbleLatLng = FimbleLatLng(location?.latitude,location?.longitude)
                        ) }
                    if(location != null) {
                        // Passing false keeps the loading indicator hidden for this automatic
                        // load, while a plain getStores() call uses the default true.
                        getStores(false)
                        locationService.stopUpdates()
                    }
                }
        }
    }

    override fun onTriggerEvent(event: ContactUsViewEvent) {
        // No events are handled by this screen.
    }

    override fun createInitialState(): ContactUsViewState {
       return  ContactUsViewState()
    }

    /**
     * Maps the request's Resource stream into state. Loading sets the flag, Success saves the
     * response as data, and Failure clears the flag and emits an Error event whose message may be
     * null.
     */
    fun contactUs(request: ContactUsRequest){
        viewModelScope.launch {

            setState {
                currentState.copy(isLoading = true)
            }
            repo.contactUs(request)
                .collect {
                    when (it) {
                        is Success -> {
                    setState {
                        currentState.copy(
                            isLoading = false,
                            data = it.data
                        )
                    }
                }

                is Failure -> {
                    setState {
                        currentState.copy(
                            isLoading = false
                        )
                    }
                    setEvent(ContactUsViewEvent.Error(it.error?.message))
                }
                        is Loading -> {
                            setState {
                                currentState.copy(isLoading = true)
                            }
                        }
            }
        }
    }
    }

    /**
     * Every branch here sets isLoading to false, so fetching complaint types never shows the
     * loading indicator. On success the result goes into complainTypes.
     */
    fun getComplainTypes(){
        viewModelScope.launch {

            setState {
                currentState.copy(isLoading = false)
            }
            repo.getComplainTypes()
                .collect {
                    when (it) {
                        is Success -> {
                            setState {
                                currentState.copy(
                                    isLoading = false,
                                    complainTypes = it.data
                                )
                            }
                        }

                        is Failure -> {
                            setState {
                                currentState.copy(
                                    isLoading = false
                                )
                            }
                            setEvent(ContactUsViewEvent.Error(it.error?.message))
                        }
                        is Loading -> {
                            setState {
                                currentState.copy(isLoading = false)
                            }
                        }
                    }
                }
        }
    }

    /**
     * showLoading sets the flag both before the call and on each Loading emission, so a false
     * value keeps the indicator off for the whole request.
     */
    fun getStores(showLoading: Boolean = true){
        viewModelScope.launch {

            setState {
                currentState.copy(isLoading = showLoading)
            }
            repo.getStores()
                .collect {
                    when (it) {
                        is Success -> {

                            // Distances are added only if a usable location is already in state
                            // when the result arrives. A call made before any fix leaves store
                            // distances as the repository returned them.
                            val fimbleLatLng = currentState.fimbleLatLng
                            if (fimbleLatLng != null && fimbleLatLng.hasLatLng()) {
                                it.data.stores?.forEach { store ->
                                    if (store.lat != null && store.lng != null) {
                                        // The store objects are changed in place before they are
                                        // put into state, and stores without lat or lng are
                                        // skipped. The 0.0 fallbacks apply only when hasLatLng
                                        // passes with a null coordinate.
                                        store.distance = AppUtils.formatDistanceKm(
                                            LatLng(fimbleLatLng.latitude ?: 0.0, fimbleLatLng.longitude ?: 0.0),
                                            store
                                        )
                                    }
                                }
                            }

                            setState {
                                currentState.copy(
                                    isLoading = false,
                                    stores = it.data
                                )
                            }
                        }

                        is Failure -> {
                            setState {
                                currentState.copy(
                                    isLoading = false
                                )
                            }
                            setEvent(ContactUsViewEvent.Error(it.error?.message))
                        }
                        is Loading -> {
                            setState {
                                currentState.copy(isLoading = showLoading)
                            }
                        }
                        else -> {
                            setState {
                                currentState.copy(isLoading = false)
                            }
                        }
                    }
                }
        }
    }

    /**
     * This is the only event the view model emits. Its message comes from the failed Resource's
     * error and can be null.
     */
    sealed class ContactUsViewEvent: ViewEvent{
        class Error(val message: String?): ContactUsViewEvent()
    }
}
