package contest

import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.contest.ContestResponse
import state.ViewState

/** State of the contest screen: loading flag, the contest, the reloaded user and the last entry's answer. */
data class ContestViewState(
    val isLoading: Boolean = false,
    val contest: ContestResponse? = null,
    val user: User? = null,
    val response: BaseResponse? = null,
) : ViewState
