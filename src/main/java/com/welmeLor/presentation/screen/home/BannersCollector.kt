/*
 * Turns each banner-loading result from a flow into home screen state and events on the shared
 * HomeViewModel. Every branch clears the loader flag; only a success stores the banner list, and
 * only a failure emits an Error event.
 */
package com.welmeLor.presentation.screen.home

import com.welmeLor.presentation.screen.home.HomeViewModel.HomeViewEvent
import com.welmeLor.data.model.objects.banners.Banner
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class BannersCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Resource<List<Banner>?>> {
    override suspend fun emit(resource: Resource<List<Banner>?>) {
        when (resource) {
                        is Resource.Success -> {
                            viewModel.setState {
                                viewModel.currentState.copy(showLoader = false, banners = resource.data)
                            }

                            // This is true only for a non-empty list: 3 banners give true, while
                            // an empty or null list counts as size 0 and gives false.
                            viewModel.setEvent(HomeViewEvent.Banners((resource.data?.size ?: 0) > 0))
                        }
                        is Resource.Failure -> {
                            viewModel.setState { viewModel.currentState.copy(showLoader = false) }
                            viewModel.setEvent(HomeViewEvent.Error(resource.error?.message))
                        }
                        is Resource.Loading -> {
                            viewModel.setState { viewModel.currentState.copy(showLoader = false) }
                        }
                    }

    }

}
