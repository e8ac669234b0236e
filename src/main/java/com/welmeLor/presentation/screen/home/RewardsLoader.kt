/*
 * Clears the loading flag, then feeds every rewards status to RewardsFlowCollector until the flow
 * completes.
 */
package com.welmeLor.presentation.screen.home

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadRewards(model: HomeViewModel) {
    model.setState { model.currentState.copy(loading = false) }
    model.generalRepository.getRewards().collect(RewardsFlowCollector(model))
}
