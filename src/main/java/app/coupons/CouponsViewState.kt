package app.coupons

import com.welmeLor.data.model.responses.coupon.CouponResponse
import state.ViewState

/** The coupons screen: loading, and the user's coupons once loaded (null until then). */
data class CouponsViewState(
    val isLoading: Boolean = false,
    val couponResponse: CouponResponse? = null
) : ViewState {
    /** An error the screen has shown; the screen clears it after showing the dialog. */
    var errorMessage: String? = null
}
