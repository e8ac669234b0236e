package state

import com.welmeLor.data.model.objects.banners.Banner
import com.welmeLor.data.model.responses.coupon.CouponResponse
import com.welmeLor.data.model.responses.order.OrdersResponse
import com.welmeLor.data.model.responses.reservation.Reservations
import com.welmeLor.data.model.responses.rewards.RewardsResponse
import com.welmeLor.data.model.responses.stores.StoresResponse

/** State of the home screen, filled by HomeViewModel and its loaders. */
data class HomeViewState(
    val isLoading: Boolean = false,
    val loading: Boolean = false,
    val showLoader: Boolean = false,
    val isShimmering: Boolean = false,
    val isInitialLoading: Boolean = false,
    val isLoadInitialUi: Boolean = true,
    val isLoadingApiCall: Boolean = false,
    val favoriteRemoveLoading: Boolean = false,
    val isGuest: Boolean = false,
    val isLoggedIn: Boolean = false,
    val banners: List<Banner>? = null,
    val coupons: CouponResponse? = null,
    val rewardsResponse: RewardsResponse? = null,
    val storesResponse: StoresResponse? = null,
    val ordersResponse: OrdersResponse? = null,
    val reservations: Reservations? = null,
    /** Set by the home screen: the config offers more than one language. */
    var multipleLanguages: Boolean = false,
) : ViewState {
    /** The banner's header shows the language picker only with more than one language. */
    val showLanguage: Boolean get() = multipleLanguages
}
