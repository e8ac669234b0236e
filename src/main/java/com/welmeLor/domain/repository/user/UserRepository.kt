package com.welmeLor.domain.repository.user

import com.welmeLor.data.model.objects.addresses.yandex.YandexResponse
import com.welmeLor.data.model.objects.user.Guest
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.objects.user.cards.CardResponse
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import com.welmeLor.data.model.requests.profile.DeleteAccountRequest
import com.welmeLor.data.model.requests.profile.UserRequest
import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest
import com.welmeLor.data.model.requests.profile.cards.DeleteCardRequest
import com.welmeLor.data.model.requests.user.GuestUserRequest
import com.welmeLor.data.model.requests.user.cards.CardDetails
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.coupon.CouponResponse
import com.welmeLor.data.model.responses.favorites.FavoritesProductsResponse
import com.welmeLor.data.model.responses.order.OrderFavoriteResponse
import com.welmeLor.data.model.responses.order.OrdersResponse
import com.welmeLor.data.model.responses.reservation.ReservationRequest

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body

/**
 * Every operation is exposed as a Flow. Members typed Flow<*> carry no element type, so collectors
 * must check what they receive.
 */
interface UserRepository {
    suspend fun getProfile(): Flow<User>
    /**
     * The result type is nullable, so collectors must handle a null emission.
     */
    suspend fun getPlaceFromLatLng(
        latitude: Double,
        longitude: Double,
        langCode: String
    ): Flow<YandexResponse?>
    suspend fun makeReservation(request: ReservationRequest): Flow<*>
    suspend fun createGuestUser(request: GuestUserRequest): Flow<Guest?>
    suspend fun getReservation(): Flow<*>
    suspend fun cancelReservation(id: String): Flow<BaseResponse>
    /**
     * This emits a User, while updateOtpProfile emits only a BaseResponse for the same kind of
     * request.
     */
    suspend fun updateProfile(request: UserRequest): Flow<User>
    /**
     * This is an overload of getStores that is filtered by locationId; the parameterless version
     * follows below.
     */
    suspend fun getStores(locationId: Int): Flow<*>
    suspend fun getStoresSchedule(): Flow<*>
    suspend fun getStoreById(id: Int): Flow<*>
    suspend fun getStores(): Flow<*>
    suspend fun getOrders(): Flow<OrdersResponse?>
    suspend fun getCoupons(): Flow<CouponResponse>
    suspend fun getCards(): Flow<CardResponse>
    suspend fun updateAddress(@Body data: SaveAddressRequest): Flow<BaseResponse>
    suspend fun saveAddress(@Body data: SaveAddressRequest): Flow<BaseResponse>
    suspend fun updateOtpProfile(request: UserRequest): Flow<BaseResponse>
    suspend fun getCustomerData(): Flow<*>

    /**
     * Unlike deleteCustomer, this sends no DeleteAccountRequest.
     */
    suspend fun deleteCustomerEmpty(): Flow<BaseResponse>
    suspend fun deleteCustomer(request: DeleteAccountRequest): Flow<BaseResponse>
    suspend fun deleteCard(id: String, service: DeleteCardRequest): Flow<BaseResponse>

    suspend fun getFavoriteOrders(): Flow<OrdersResponse>
    suspend fun getFavoriteProducts(): Flow<FavoritesProductsResponse>
    suspend fun addFavoriteOrder(request: AddOrderFavoriteRequest): Flow<OrderFavoriteResponse>
    suspend fun deleteFavorite(id: String): Flow<BaseResponse>

    /**
     * The token and holder are passed apart from cardDetails, and expiryMonth may be null.
     */
    suspend fun addCard(cardDetails: CardDetails, token: String, holder: String, expiryMonth:Int?): Flow<*>
}
