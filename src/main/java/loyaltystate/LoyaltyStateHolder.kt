package loyaltystate

import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.rewards.RewardsResponse
import state.ViewState

/**
 * The loyalty and redeem screens: loading, the rewards programme, the user (with the points), the
 * answer of the last gift redeemed from the programme ([redeemGiftModel]) or from the redeem screen
 * ([response]).
 */
data class LoyaltyStateHolder(
    val isLoading: Boolean = false,
    val rewardsModel: RewardsResponse? = null,
    val redeemGiftModel: BaseResponse? = null,
    val couponModel: User? = null,
    var response: BaseResponse? = null
) : ViewState {
    /** A state built from a loading flag and an error answer (the screens' previews build these). */
    constructor(loading: Boolean, error: BaseResponse?) : this(isLoading = loading, response = error)

    /** The rewards programme, as the loyalty screen reads it. */
    val rewards: RewardsResponse? get() = rewardsModel

    /** Whether a redeem request runs: the redeem sheet's overlay shows while it does. */
    val isCartLoading: Boolean get() = isLoading
}
