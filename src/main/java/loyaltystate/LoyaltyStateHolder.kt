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
    val response: BaseResponse? = null
) : ViewState
