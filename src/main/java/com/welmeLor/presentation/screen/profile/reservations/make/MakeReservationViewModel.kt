/*
 * Runs a reservation screen. On creation it watches the device location and, at the first non-null
 * fix, loads the stores, computes each store's distance from that fix, and then merges the weekly
 * schedule into the same list. The chosen date, time and store, plus the loading flag, are kept in
 * the shared view state through setState, while errors and store lists reach the screen as one-off
 * events. The schedule step reads the stores that the store load has already put into state, so it
 * must run after that load. Submitting a reservation saves its location id in shared preferences
 * when the call succeeds.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import app.util2.AppUtils
import location.LocationService
import prefs.SharedPrefs
import user.UserController
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import event.ViewEvent
import viewstate.MakeReservationViewState as ActionContext
import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.welmeLor.data.model.responses.reservation.ReservationRequest
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.data.model.responses.stores.StoresResponse
import com.welmeLor.domain.repository.user.UserRepository
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

class MakeReservationViewModel(private val userRepository: UserRepository,
                               var locationService: LocationService,
                               var userController: UserController,
                               val shares: SharedPrefs) : SessionViewModel<ActionContext, MakeReservationViewModel.MakeReservationViewEvent>(shares) {

    /**
     * One-off events for the screen. GetStores carries a store list to show, and Error carries a
     * message that may be null.
     */
    sealed class MakeReservationViewEvent: ViewEvent {
        class GetStores(val storesResponse: StoresResponse? = null): MakeReservationViewEvent()
        class Error(val message: String?): MakeReservationViewEvent()
    }
    /**
     * No event type is handled here, so any event that is passed in has no effect.
     */
    override fun onTriggerEvent(event: MakeReservationViewEvent){
        when(event){
            else -> {}
        }
    }

    init {

        viewModelScope.launch {
            locationService.locationFlow().collect {
                // This runs for every emission, including a null one. With a null fix, the
                // location is stored with null latitude and longitude.
                setState { currentState.copy(isLoading = false,
                    location = FimbleLatLng(it?.latitude, it?.longitude)) }
                // Stores are loaded only once a real fix arrives, and location updates are then
                // stopped.
                if(it != null){
                    getStores()
                    locationService.stopUpdates()
                }
            }

        }
    }

    /**
     * The update methods below each launch a coroutine that copies one chosen value into the state
     * and leaves the other fields unchanged.
     */
    fun updateTime(time: String){
        viewModelScope.launch {
            setState { currentState.copy(time = time) }
        }
    }

    fun updateDate(date: String){
        viewModelScope.launch {
            setState { currentState.copy(date = date) }
        }
    }

    fun updateSelectedStore(store: Store){
        viewModelScope.launch {
            setState { currentState.copy(selectedStore = store) }
        }
    }

    private fun getStoresWithSchedule() {
        viewModelScope.launch{

            setState { currentState.copy(isLoading = true) }
            userRepository.getStoresSchedule().collect {
                when(it){
                    is Success -> {
                        val weekly = it.data
                        // If no stores are in state yet, the schedule is merged into an empty
                        // list.
                        val tempList = currentState.stores?.stores ?: arrayListOf()
                        // merge the loaded schedule into the stores already in state
                        val map = weekly.getStoresMap(tempList.toMutableList())
                        val storeResponse = StoresResponse(stores = map)

                        setState { currentState.copy(isLoading = false, stores = storeResponse) }


                        // The screen gets the merged list, which replaces the plain list set by
                        // getStores.
                        setEvent(MakeReservationViewEvent.GetStores(storeResponse))

                    }
                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        val message = it.error?.message
                        // When the failure has no message, the screen is still sent the stores
                        // already in state, so the list from getStores stays visible.
                        if(message != null){
                            setEvent(MakeReservationViewEvent.Error(message))
                        }else{
                            setEvent(MakeReservationViewEvent.GetStores(currentState.stores))
                        }
                    }
                    is Loading -> setState { currentState.copy(isLoading = true) }
                    else -> setState { currentState.copy(isLoading = false) }
                }
            }

        }
    }

    fun getStores() {
        viewModelScope.launch{

            setState { currentState.copy(isLoading = true) }

            userRepository.getStores().collect {
                when(it){
                    is Success -> {
                        val stores = it.data

                        // distance from the current location to each store that has coordinates
                        if(currentState.location != null && currentState.location!!.hasLatLng()){
                            stores.stores?.forEach{ store ->
                                if(store.lat != null && store.lng != null){
                                    store.distance = AppUtils.formatDistanceKm(LatLng(currentState.location!!.latitude ?: 0.0, currentState.location!!.longitude ?: 0.0),store)
                                }
                            }
                        }

                        setState { currentState.copy(isLoading = false, stores = it.data) }
                        // This is chained here because the schedule merge reads the stores that
                        // were just put into state.
                        getStoresWithSchedule()
                    }
                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(MakeReservationViewEvent.Error(it.error?.message))
                    }
                    is Loading -> setState { currentState.copy(isLoading = true) }
                    else -> setState { currentState.copy(isLoading = false) }
                }
            }

        }
    }


    fun makeReservation(reservationRequest: ReservationRequest) {
        viewModelScope.launch{

            setState { currentState.copy(isLoading = true) }

            userRepository.makeReservation(reservationRequest).collect {
                when(it){
                    is Success -> {
                        // A successful call can still carry an error in its body. That case is
                        // shown to the user as an error.
                        if(it.data.hasError()){
                            setState { currentState.copy(isLoading = false) }
                            setEvent(MakeReservationViewEvent.Error(it.data.error))
                        }else{
                            // The store id is stored under "last_reservation_store", and only
                            // after the reservation went through without an error.
                            shares.prefs.edit().putString("last_reservation_store", reservationRequest.locId as String).apply()
                            setState { currentState.copy(isLoading = false, error = it.data) }
                        }
                    }
                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        // The exception message is used first, with the error's own error field as
                        // the fallback.
                        setEvent(MakeReservationViewEvent.Error(it.error?.message ?: it.error?.error))
                    }
                    is Loading -> setState { currentState.copy(isLoading = true) }
                    else -> setState { currentState.copy(isLoading = false) }
                }
            }

        }
    }

    /**
     * The screen starts from a default view state.
     */
    override fun createInitialState(): ActionContext {
        return ActionContext()
    }
}
