/*
 * Loads the user's order history from the repository flow and mirrors each emitted resource into
 * the loading flag of RecentlyOrderState, raising an Error event when a failure arrives.
 * getHistory is the only entry point that does work; onTriggerEvent ignores every event.
 */
package com.welmeLor.presentation.screen.sheet.recently

import uistate.RecentlyOrderState
import prefs.SharedPrefs
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import event.ViewEvent
import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import com.welmeLor.data.model.responses.order.OrdersResponse
import com.welmeLor.domain.repository.user.UserRepository
import kotlinx.coroutines.launch

class RecentlyOrderViewModel(private val userRepository: UserRepository, sharedPrefs: SharedPrefs) : SessionViewModel<RecentlyOrderState, RecentlyOrderViewModel.RecentlyOrderViewState>(sharedPrefs) {

    sealed class RecentlyOrderViewState : ViewEvent {
        /**
         * The message is null when the failure carries no error or its error has no message.
         */
        class Error(val message: String?): RecentlyOrderViewState()
    }

    override fun onTriggerEvent(event: RecentlyOrderViewState) {
    }

    override fun createInitialState() = RecentlyOrderState()

    fun getHistory() {
        viewModelScope.launch {
            // Loading is raised before collecting, so the screen shows progress before the first
            // emission.
            setState { currentState.copy(isLoading = true) }
            userRepository.getOrders().collect { d->
                if(d is Success) {
                    // The cast assumes every Success carries an OrdersResponse; any other payload
                    // throws inside the coroutine.
                    val r = d.data as OrdersResponse
                    if(!r.orders.isNullOrEmpty()) {
                        if(!r.orders.isNullOrEmpty())
                        // Looks for the first pickup/delivery order; the match is not used further.
                        for(item in r.orders!!) {
                            if(item.deliveryMethod == "1" || item.deliveryMethod == "2") {
                                break
                            }
                        }
                    }
                    // Loading is cleared on every success, whether the order list is empty or not.
                    setState { currentState.copy(isLoading = false) }
                } else if(d is Failure) {
                    setState { currentState.copy(isLoading = false) }
                    // The state is cleared first, so the error event reaches a screen that is no
                    // longer loading.
                    setEvent(RecentlyOrderViewState.Error(d.error?.message))
                } else if(d is Loading) {
                    setState { currentState.copy(isLoading = true) }
                } else {
                    // Any other resource type keeps the loading flag on.
                    setState { currentState.copy(isLoading = true) }
                }
            }
        }
    }
}
