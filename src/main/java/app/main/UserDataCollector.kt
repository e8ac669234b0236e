/*
 * Flow collector that turns repository results into view model state and user data, with its type
 * choosing which flow it serves. The user branch clears the loading flag for every result; on
 * success it also stores the user and launches a second collector, of type 1, on the orders flow.
 * The orders branch records the open-order count on the current user and publishes the orders
 * response. It sets the loading flag true only for results that are neither success nor failure.
 */
package app.main

import androidx.lifecycle.viewModelScope
import app.reducers.StateReducer
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource
import resource.Resource.Success
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.order.OrdersResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// type 0 collects the user, any other type collects the user's orders
class UserDataCollector(private val viewModel: CustomiserViewModel2, private val type: Int) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when(this.type) {
            0 -> when (value) {
                is Success -> {
                    viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                    val userData = value.data as User
                    viewModel.userController.setUser(userData)
                    // Orders are requested only after a user arrives, and in a new coroutine, so
                    // this collector returns without waiting for the orders flow.
                    viewModel.viewModelScope.launch {
                        viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                        viewModel.userRepository.getOrders().collect(UserDataCollector(viewModel, 1))
                    }
                }
                is Failure -> {
                    viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                }
                is Loading -> {
                    viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                }
                else -> viewModel.setState { viewModel.currentState.copy(isLoading = false) }
            }
            else -> when (value) {
                is Success -> {
                    val user = viewModel.userController.user.value
                    if (user != null)
                        // Counts only orders whose isOrderOpen is true; a null order list makes
                        // openOrders null, and nothing is recorded when no user is set.
                        user.openOrders = (value.data as OrdersResponse).orders?.filter { it.isOrderOpen }?.size

                    // The signed-in user's orders go on to userController, where the other screens
                    // (orders, favourites, menu) look them up.
                    viewModel.userController.orders.value = value.data as OrdersResponse
                    val orders = (value.data as OrdersResponse).orders
                    if(!orders.isNullOrEmpty()){
                        // one extra state update when an order uses delivery method "1" or "2"
                        val hasOngoingOrders = orders.find { it.deliveryMethod == "1" || it.deliveryMethod == "2" }
                        if(hasOngoingOrders != null){
                            viewModel.setState(StateReducer(11, viewModel, value))
                        }
                    }
                    viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                }
                is Failure -> {
                    viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                }
                is Loading -> {
                    viewModel.setState { viewModel.currentState.copy(isLoading = true) }
                }
                else -> viewModel.setState { viewModel.currentState.copy(isLoading = true) }
            }
        }
    }
}
