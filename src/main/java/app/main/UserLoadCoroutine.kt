/*
 * Clears the loading flag, then collects the contact flow into the type-0 user collector.
 */
package app.main

class UserLoadCoroutine(private val viewModel: CustomiserViewModel2) {
    suspend fun run() {
        viewModel.apply {
            setState { currentState.copy(isLoading = false) }
            (userRepository.getContact()).collect(UserDataCollector(viewModel, 0))
        }
    }
}
