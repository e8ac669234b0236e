package app.tracker

import state.ViewState
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.contest.ContestResponse
import com.welmeLor.data.model.responses.coupon.CouponResponse
import com.welmeLor.data.model.responses.tracker.StatusResponse

/**
 * With every default, TrackerViewState() is an empty, non-loading state; data is the only var.
 */
data class TrackerViewState(
    val isLoading: Boolean = false,
    var data: BaseResponse? = null,
    val statusResponse: StatusResponse? = null,
    val contestResponse: ContestResponse? = null,
    val couponResponse: CouponResponse? = null
) : ViewState {
    /** A message waiting to be shown; the tracker screen clears it once its dialog or sheet shows it. */
    var pendingMessage: String? = null
}
