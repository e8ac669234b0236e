package app.stores

import com.welmeLor.data.model.responses.stores.StoresResponse
import state.ViewState

/** State of the stores screen: loading flag and the last stores list loaded. */
data class StoresViewState(
    val isLoading: Boolean = false,
    val storesResponse: StoresResponse? = null,
) : ViewState
