/*
 * Backs a screen by loading a navigation menu, the user's orders and a contest when it is created,
 * and folds each result into OtherUiState. Each loader collects a flow of Resource values and maps
 * every emission to a new state through the companion helpers, which copy the current state. The
 * three loaders share the single isLoading flag. The orders loader also writes order counts into
 * the user held by userController.
 */
package com.welmeLor.presentation.screen.other

import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import com.welmeLor.data.model.objects.order.setOpenOrder
import com.welmeLor.data.model.responses.contest.ContestResponse
import com.welmeLor.data.model.responses.navMenu.NavMenuResponse
import com.welmeLor.data.model.responses.order.OrdersResponse
import com.welmeLor.domain.repository.user.UserRepository
import user.UserController
import event.ViewEvent
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import datasource.GeneralRepository
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource
import resource.Resource.Success
import state.OtherUiState

class OtherViewModel(
    private val generalRepository: GeneralRepository, 
    private val userRepository: UserRepository, 
    var userController: UserController, 
    shares: SharedPrefs) : SessionViewModel<OtherUiState, OtherViewModel.OtherViewEvent>(shares)
{
    /**
     * Each call launches its own coroutine, so the three flows run side by side and their
     * emissions can interleave; whichever emits last decides isLoading.
     */
    init {
        getNavMenu()
        getOrders()
        getContest()
    }

    /**
     * Every event is dropped, so the screen changes only through the loaders below.
     */
    override fun onTriggerEvent(event: OtherViewEvent) = Unit

    override fun createInitialState() = OtherUiState()

    private fun getContest() {
        viewModelScope.launch {
            // On Failure only isLoading is cleared, so any contest already in the state stays
            // shown.
            generalRepository.contest().collect {
                // Loading leaves the state untouched
                when(it) {
                    is Success -> setState { withContest(it, this@OtherViewModel) }
                    is Failure -> setState { withoutContest(this@OtherViewModel) }
                    is Loading -> Unit
                }
            }
        }
    }

    private fun getNavMenu() {
        viewModelScope.launch {
            // Loading is raised before collecting, so the screen reports progress until the menu
            // flow first emits.
            setState { markLoading(this@OtherViewModel) }
            generalRepository.getNavMenu().collect {
                setState {
                    when(it) {
                        is Success -> withNavMenu(it, this@OtherViewModel)
                        is Failure -> stopLoading(this@OtherViewModel)
                        is Loading -> markLoading(this@OtherViewModel)
                    }
                }
            }
        }
    }

    private fun getOrders() {
        viewModelScope.launch {
            setState { stopLoading(this@OtherViewModel) }
            userRepository.getOrders().collect {
                // Success writes the counts to the user and then clears isLoading. A null orders
                // list stores null counts, and a null user skips both
                // writes.
                when(it) {
                    is Success -> {

                        // This pass runs before the filter below reads isOrderOpen. For example, 5
                        // orders of which 2 are open give orders = 5 and openOrders = 2.
                        it.data.orders?.forEach {
                            it.setOpenOrder()
                        }
                        
                        (userController.user.value)?.orders = it.data.orders?.size
                        (userController.user.value)?.openOrders = it.data.orders?.filter { it.isOrderOpen }?.size
                        setState { stopLoading(this@OtherViewModel) }
                    }
                    is Failure -> setState { stopLoading(this@OtherViewModel) }
                    is Loading -> setState { markLoading(this@OtherViewModel) }
                    else -> setState { markLoading(this@OtherViewModel) }
                }
            }
        }
    }

    // ----------------------------------------- EVENTS & EVENT COMPANIONS ---------------------------------

    sealed class OtherViewEvent: ViewEvent {
        class Error(val message: String?): OtherViewEvent()
    }

    // ----------------------------------------- HANDLERS --------------------------------------------------

    companion object {

        /**
         * Each helper copies currentState at the moment setState runs, so fields it doesn't name
         * keep their latest values; the ViewModel is passed in because the companion has no
         * instance of its own.
         */
        private fun markLoading(viewModel: OtherViewModel) = viewModel.currentState.copy(isLoading = true)
        private fun stopLoading(viewModel: OtherViewModel)= viewModel.currentState.copy(isLoading = false)
        private fun withoutContest(viewModel: OtherViewModel) = viewModel.currentState.copy(isLoading = false)
        /**
         * Only a Success reaches this helper, and its data replaces navMenus as a whole list.
         */
        private fun withNavMenu(it: Resource<*>, viewModel: OtherViewModel) = viewModel.currentState.copy(isLoading = false, navMenus = (it as Success<*>).data as List<NavMenuResponse?>)
        private fun withContest(it: Resource<*>, viewModel: OtherViewModel) = viewModel.currentState.copy(isLoading = false, contestResponse = (it as Success<*>).data as ContestResponse)
    }
}
