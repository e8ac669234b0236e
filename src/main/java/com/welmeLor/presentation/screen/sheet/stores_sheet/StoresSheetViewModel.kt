/*
 * A view model that keeps a stores sheet state in step with the device location and with store
 * data loaded from the user repository. The init block collects the location flow as soon as the
 * model is built, writing each position into state and clearing loading. getStores and
 * getReservationSchedule each launch a collection in viewModelScope, map Success, Failure and
 * Loading onto the loading flag and stores field, and report failures as an Error event.
 * getReservationSchedule builds on the stores already held in state, so its result depends on what
 * an earlier getStores call loaded.
 */
package com.welmeLor.presentation.screen.sheet.stores_sheet

import event.ViewEvent
import state.StoresSheetState
import location.LocationService
import prefs.SharedPrefs
import user.UserController
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import app.events.SessionViewModel
import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.welmeLor.data.model.responses.schedule.StoresScheduleResponse
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.data.model.responses.stores.StoresResponse
import com.welmeLor.domain.repository.user.UserRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StoresSheetViewModel(private val userRepository : UserRepository , private val locationService: LocationService ,
    var userController: UserController ,
    shares: SharedPrefs) : SessionViewModel<StoresSheetState, StoresSheetViewModel.StoresSheetViewEvent>(shares) {

    init {
        viewModelScope.launch {
            // A null location still updates state, giving a FimbleLatLng with null coordinates,
            // while refresh is called only after a non-null fix.
            locationService.locationFlow().collect  {


                setState {
                    currentState.copy(
                        loading = false,
                        location = FimbleLatLng(it?.latitude , it?.longitude)
                    )
                }
                if ( it != null )
                   locationService.refresh()
            }
        }
    }
    override fun onTriggerEvent(event: StoresSheetViewEvent) {
    }

    override fun createInitialState(): StoresSheetState = StoresSheetState()
    fun getReservationSchedule() {
        viewModelScope.launch {
            setState { currentState.copy(loading = true) }
            userRepository.getReservationsSchedule().collect{
                when(it) {
                    is Success -> {
                        val storesScheduleResponse = it.data as StoresScheduleResponse

                        // getStoresMap receives a mutable copy of the current stores list, or an
                        // empty list when none are loaded yet, and its result becomes the new
                        // StoresResponse.
                        val stores = StoresResponse(
                            storesScheduleResponse.getStoresMap(
                                this@StoresSheetViewModel.currentState.stores?.stores?.toMutableList() ?: ArrayList<Store>()
                            )
                        )
                        setState {
                            currentState.copy(
                                loading = false,
                                stores = stores
                            )
                        }
                    }
                    is Failure -> {
                        // Loading is cleared before the event is sent, so the state no longer
                        // reports loading when the error reaches the UI.
                        setState { currentState.copy(loading = false) }
                        setEvent(StoresSheetViewEvent.Error(it.error?.message))
                    }
                    is Loading -> setState { currentState.copy(loading = true) }
                    else -> setState {
                        currentState.copy(loading = false)
                    }
                }
            }
        }
    }
    fun getStores(isReservation: Boolean) {
        viewModelScope.launch {
            setState { currentState.copy(loading = true) }
            // Code 3 is sent for reservations and 2 otherwise, so getStores(true) requests flow 3.
            val deliveryFlow = if ( isReservation ) 3 else 2
            userRepository.getStores(deliveryFlow).collect{
                when(it){
                    is Success -> {
                        // Success replaces the whole stores value, dropping any schedule merged in
                        // earlier by getReservationSchedule.
                        setState { currentState.copy(loading = false, stores = it.data as StoresResponse) }
                    }
                    is Failure ->{
                        setState { currentState.copy(loading = false) }
                        setEvent(StoresSheetViewEvent.Error(it.error?.message))
                    }
                    is Loading -> setState { currentState.copy(loading = true) }
                    else -> setState { currentState.copy(loading = false) }
                }
            }
        }
    }

    /**
     * Error is the only event type, and its message may be null when the failure carries no error.
     */
    sealed class StoresSheetViewEvent : ViewEvent{
        class Error(val message : String?) : StoresSheetViewEvent()
    }
}
