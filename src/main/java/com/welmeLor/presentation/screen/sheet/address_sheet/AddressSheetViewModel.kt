/*
 * Loads the user's contact into the address sheet's state, hands the user to the UserController
 * and then fetches the stores' schedules. Each request runs in viewModelScope, and an inner
 * FlowCollector handles its Resource emissions. isLoading is set true before the contact request.
 * It is cleared when the schedule arrives, when either request fails, or when it ends in a
 * Resource variant other than Success, Failure or Loading. Loading emissions leave the state
 * unchanged.
 */
package com.welmeLor.presentation.screen.sheet.address_sheet

import address.AddressViewState
import app.events.SessionViewModel
import event.ViewEvent
import prefs.SharedPrefs
import resource.Resource
import user.UserController
import androidx.lifecycle.viewModelScope
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.schedule.StoresScheduleResponse
import com.welmeLor.domain.repository.user.UserRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AddressSheetViewModel(
    var userController: UserController,
    var userRepository: UserRepository,
    shares: SharedPrefs
) :
    SessionViewModel<AddressViewState, AddressSheetViewModel.AddressSheetViewEvent>(shares) {

    init {
        getContact()
    }

    /**
     * The sheet starts not loading, with both nullable fields null.
     */
    override fun createInitialState(): AddressViewState =
        AddressViewState(false, null, null)

    override fun onTriggerEvent(event: AddressSheetViewEvent) {

    }

    /**
     * This method does not raise isLoading itself; the schedule collector clears it in every case
     * except Loading.
     */
    fun getStoresWithSchedule() {
        viewModelScope.launch {
           userRepository.getStoresSchedule().collect(StoresScheduleCollector())
        }
    }

    // Loads the user first; the stores' schedules are fetched once the user is saved.
    fun getContact() {
        viewModelScope.launch {
             setState { currentState.copy(isLoading = true) }
            userRepository.getContact().collect(ContactCollector())

        }
    }

    private inner class ContactCollector : FlowCollector<Resource<User>> {
        override suspend fun emit(response: Resource<User>) {
            when (response) {
                is Resource.Success -> {
                    response.data.let {
                        userController.setUser(it)

                    }
                    // Calling this only after setUser puts the schedule request after the user is
                    // saved. The call launches a new coroutine and returns at once, so the contact
                    // flow keeps collecting.
                    getStoresWithSchedule()
                }
                is Resource.Failure -> {
                    setState { currentState.copy(isLoading = false) }
                    // A failure with a null error still sends an Error event, with a null message.
                    setEvent(AddressSheetViewEvent.Error(response.error?.message))
                }

                is Resource.Loading -> {

                }

                else -> {
                    setState { currentState.copy(isLoading = false) }

                }
            }
        }
    }

    private inner class StoresScheduleCollector : FlowCollector<Resource<StoresScheduleResponse>> {
        override suspend fun emit(response: Resource<StoresScheduleResponse>) {
            when (response) {
                is Resource.Success -> {
                    response.data.let {
                        // The schedule is stored and loading is cleared in one state update.
                        setState { currentState.copy(isLoading = false, storesWithScheduleResponse = it) }

                    }
                }

                is Resource.Failure -> {
                    setState { currentState.copy(isLoading = false) }
                    setEvent(AddressSheetViewEvent.Error(response.error?.message))
                }

                is Resource.Loading -> {

                }

                else -> {
                    setState { currentState.copy( isLoading = false) }

                }
            }
        }
    }



    /**
     * These are the events sent to the view through setEvent. Only Error is sent from this class.
     */
    sealed class AddressSheetViewEvent : ViewEvent {
        class Error(val message: String?) : AddressSheetViewEvent()
        class UpdateAddressWithStores : AddressSheetViewEvent()
    }
}
