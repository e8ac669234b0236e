/*
 * Applies each status of the stores request to home-screen state and, on success, to the current
 * user's saved addresses. Loading raises the loading flag, and every other status clears it. Only
 * success stores the response.
 */
package com.welmeLor.presentation.screen.home

import com.welmeLor.data.model.responses.stores.StoresResponse
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource
import resource.Resource.Success

internal class StoresFlowCollector(private val model: HomeViewModel) : FlowCollector<Resource<StoresResponse>> {
    override suspend fun emit(t: Resource<StoresResponse>) {
        when (t) {
            is Success -> {
                val user = model.userController.user.value
                // Mark each saved address with the open state of its matching store
                user?.addresses?.forEach {
                    // If no store's id equals the address locationId, or the store list is null,
                    // the address gets null rather than false.
                    val store = t.data.stores?.find { store -> store.id == it.locationId }
                    it.isStoreOpen = store?.isOpen()
                }
                model.setState { model.currentState.copy(loading = false, storesResponse = t.data) }
            }
            is Failure -> {
                model.setState { model.currentState.copy(loading = false) }
            }
            is Loading -> {
                model.setState { model.currentState.copy(loading = true) }
            }
            else -> {
                model.setState { model.currentState.copy(loading = false) }
            }
        }
    }
}
