/*
 * Clears the loading flag, then feeds every status of the stores request, made with the argument
 * 1, to StoresFlowCollector.
 */
package com.welmeLor.presentation.screen.home

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadStores(model: HomeViewModel) {
    model.setState { model.currentState.copy(loading = false) }
    model.userRepository.getStores(1).collect(StoresFlowCollector(model))
}
