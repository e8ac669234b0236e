/*
 * Clears the loader, then passes the repository's banner flow to a BannersCollector bound to the
 * same view model.
 */
package com.welmeLor.presentation.screen.home

internal class BannersCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend fun execute() {
        viewModel.setState { viewModel.currentState.copy(showLoader = false) }
        viewModel.generalRepository.getBanners().collect(BannersCollector(viewModel = viewModel))
    }

}
