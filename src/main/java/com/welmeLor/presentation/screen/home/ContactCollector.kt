/*
 * Handles each result of the contact request, storing the returned user and then starting the
 * remaining home screen loads. Success and failure both clear the loader and pass the current
 * isInitialLoading value to updateInitialLoadingUI. Only a success sets the user and requests
 * stores, coupons and reservations.
 */
package com.welmeLor.presentation.screen.home

import com.welmeLor.data.model.objects.user.User
import com.welmeLor.presentation.screen.home.HomeViewModel.HomeViewEvent
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class ContactCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Resource<User>> {
    override suspend fun emit(resource: Resource<User>) {
        when (resource) {
                        is Resource.Success -> {
                            // Update user
                            viewModel.userController.setUser(resource.data)

                            viewModel.setState { viewModel.currentState.copy(showLoader = false) }
                            // Update initial loading status
                            viewModel.updateInitialLoadingUI(viewModel.currentState.isInitialLoading)

                            // These three requests start only after setUser has been called with
                            // the returned user, and in this order. A failure never starts them.
                            viewModel.getStores()
                            viewModel.getCoupons()
                            viewModel.getReservations()
                        }
                        is Resource.Failure -> {
                            viewModel.setState { viewModel.currentState.copy(showLoader = false) }
                            viewModel.setEvent(HomeViewEvent.Error(resource.error?.message))
                            // The initial-loading update runs on failure too, so the screen's
                            // initial loading handling does not depend on the contact call
                            // succeeding.
                            viewModel.updateInitialLoadingUI(viewModel.currentState.isInitialLoading)
                        }
                        is Resource.Loading -> {
                            viewModel.setState { viewModel.currentState.copy(showLoader = false) }
                        }
                        else -> {
                            viewModel.setState { viewModel.currentState.copy(showLoader = false) }
                        }
                    }

    }

}
