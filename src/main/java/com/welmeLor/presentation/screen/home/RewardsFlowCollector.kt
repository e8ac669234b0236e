/*
 * Applies each status of the rewards request to home-screen state. Success stores the response,
 * and failure also sends the error message as an event. Every handled status, Loading included,
 * leaves the loading flag false.
 */
package com.welmeLor.presentation.screen.home

import com.welmeLor.data.model.responses.rewards.RewardsResponse
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource
import resource.Resource.Success

internal class RewardsFlowCollector(private val model: HomeViewModel) : FlowCollector<Resource<RewardsResponse>> {
    override suspend fun emit(t: Resource<RewardsResponse>) {
        when (t) {
            is Success -> {
                model.setState { model.currentState.copy(loading = false, rewardsResponse = t.data) }
            }
            is Failure -> {
                model.setState { model.currentState.copy(loading = false) }
                // A failure with no error object still sends an Error event, with a null message.
                model.setEvent(HomeViewModel.HomeViewEvent.Error(t.error?.message))
            }
            is Loading -> {
                model.setState { model.currentState.copy(loading = false) }
            }
        }
    }
}
