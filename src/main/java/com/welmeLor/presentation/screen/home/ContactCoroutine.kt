/*
 * Clears the loader, then collects the user repository's contact flow with a ContactCollector
 * bound to this view model.
 */
package com.welmeLor.presentation.screen.home

internal class ContactCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend fun execute() {
        viewModel.setState { viewModel.currentState.copy(showLoader = false) }
        viewModel.userRepository.getContact().collect(ContactCollector(viewModel = viewModel))
    }


}
