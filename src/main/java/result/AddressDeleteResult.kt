package result

import com.welmeLor.data.model.responses._base.BaseResponse
import state.ViewState

/** The addresses screen: loading, and the last answer (a deleted address, or the reloaded user). */
data class AddressDeleteResult(
    val isLoading: Boolean = false,
    var res: BaseResponse? = null
) : ViewState
