/*
 * Holds the profile screen's state as one snapshot: a loading flag plus nullable results for the
 * user, orders, favorites, cards and coupons, each null until set.
 */
package app.profile

import state.ViewState
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.objects.user.cards.CardResponse
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.coupon.CouponResponse
import com.welmeLor.data.model.responses.favorites.FavoritesProductsResponse
import com.welmeLor.data.model.responses.order.OrdersResponse

/**
 * Only data is a var, so it can change on an existing instance; every other field changes only
 * through copy.
 */
data class ProfileViewState(
    val isLoading: Boolean = false,
    var data: BaseResponse? = null,
    val user: User? = null,
    val reservations: List<Any>? = null,
    val orders: OrdersResponse? = null,
    val favOrders: OrdersResponse? = null,
    val favoriteProductsResponse: FavoritesProductsResponse? = null,
    val cardResponse: CardResponse? = null,
    val couponResponse: CouponResponse? = null
) : ViewState
