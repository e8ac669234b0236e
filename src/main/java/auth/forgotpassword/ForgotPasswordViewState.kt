/*
 * View state holding a loading flag, a mutable response and a request string.
 */
package auth.forgotpassword

import com.welmeLor.data.model.responses._base.BaseResponse
import state.ViewState

data class ForgotPasswordViewState(
    val isLoading: Boolean = false,
    var data: BaseResponse? = null,
    val request: String? = null
) : ViewState
