package app.reducers

import app.main.CustomiserViewModel2
import app.main.state.MainViewState
import com.welmeLor.data.model.responses.order.OrdersResponse
import resource.Resource

/**
 * State update handed to setState by the main view model's collectors; [id] selects the update:
 * 11 keeps the orders of a successful orders response.
 */
class StateReducer(
    private val id: Int,
    private val viewModel: CustomiserViewModel2,
    private val value: Resource.Success<*>,
) : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState = when (id) {
        11 -> state.copy(orders = value.data as OrdersResponse)
        else -> state
    }
}
