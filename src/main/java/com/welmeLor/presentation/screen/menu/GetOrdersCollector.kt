/*
 * Receives the resources emitted while orders load and, on success only, stores the orders with
 * titles filled in on the view model's state and clears its loading flag; loading and failure
 * resources leave state untouched.
 */
package com.welmeLor.presentation.screen.menu

import com.welmeLor.data.model.objects.order.populateTitles
import com.welmeLor.data.model.responses.order.OrdersResponse
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.Resource.Success

class GetOrdersCollector(private val model: MenuViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(resource: Resource<*>) {
        when (resource) {
            is Success<*> -> {
                model.setState {
                    // The success payload is cast to OrdersResponse, so any other data type throws
                    // here.
                    model.currentState.copy(
                        isLoading = false,
                        orders = (resource.data as OrdersResponse).populateTitles()
                    )
                }
            }
            else -> {
                // Ignore
            }
        }
    }
}
