/*
 * Turns each Resource emitted by a flow into a NavMenuViewModel state update through setState.
 * Loading sets isLoading, Success and Failure clear it, and only Success changes navMenu. Each
 * branch copies model.currentState as read at emission time, so fields a branch does not name keep
 * their latest values.
 */
package com.welmeLor.presentation.screen.other.nav_menu

import com.welmeLor.data.model.responses.navMenu.NavMenuResponse
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class NavMenuStateCollector<in T>(
    private val model: NavMenuViewModel,
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when(value) {
            is Resource.Success -> {
                // Expects a List<NavMenuResponse>; only its first entry is kept, and an empty list keeps the previous navMenu.
                model.setState {
                    model.currentState.copy(
                        isLoading = false,
                        navMenu = (value.data as List<NavMenuResponse>).firstOrNull() ?: model.currentState.navMenu
                    )
                }
            }
            is Resource.Failure -> {
                // Failure carries no data into state, so navMenu keeps whatever an earlier Success
                // stored.
                model.setState {
                    model.currentState.copy(
                        isLoading = false
                    )
                }
            }
            is Resource.Loading -> {
                model.setState {
                    model.currentState.copy(
                        isLoading = true
                    )
                }
            }
        }
    }
}
