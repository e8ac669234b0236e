/*
 * Declares the user-side data operations the domain layer calls: profile, guest creation,
 * reservations, stores and schedules, addresses, orders, coupons, cards, favorites and a location
 * lookup. Every method is a suspend function that hands back a Flow of Resource. Callers therefore
 * call it inside a coroutine and then collect the returned flow to get the outcome. Results use
 * the same response models as UserApiService where both exist, for example User for the profile.
 * The interface itself holds no state and fixes no call order.
 */
package com.welmeLor.domain.repository.user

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

import com.welmeLor.data.model.responses.stores.StoresResponse
import com.welmeLor.data.model.responses.stores.GuestStoresResponse
import com.welmeLor.data.model.responses.schedule.StoresScheduleResponse
import com.welmeLor.data.model.responses.reservation.Reservations
import kotlinx.coroutines.flow.Flow
import resource.Resource

import retrofit2.http.Body

interface UserRepository {
    suspend fun getContact(): Flow<Resource<User>>
    /**
     * Reservations are created from a ReservationRequest, fetched together as Reservations, and
     * cancelled one at a time by a String id.
     */
    suspend fun makeReservation(request: ReservationRequest): Flow<Resource<BaseResponse>>
    suspend fun createGuestUser(request: GuestUserRequest): Flow<Resource<Guest>>
    suspend fun getReservation(): Flow<Resource<Reservations>>
    suspend fun cancelReservation(id: String): Flow<Resource<BaseResponse>>
    /**
     * Sends the same kind of request as updateOtpProfile, to the profile endpoint.
     */
    suspend fun updateProfile(request: UserRequest): Flow<Resource<BaseResponse>>
    /**
     * Overloaded with the no-argument getStores below; this form takes an Int location id.
     */
    suspend fun getStores(locationId: Int): Flow<Resource<StoresResponse>>
    suspend fun getStoresSchedule(): Flow<Resource<StoresScheduleResponse>>
    /**
     * Both schedule calls return StoresScheduleResponse, so store and reservation schedules can be
     * handled by the same code.
     */
    suspend fun getReservationsSchedule(): Flow<Resource<StoresScheduleResponse>>
    /**
     * Takes only an Int id, while the API's address delete takes a RemoveAddressRequest body, so
     * that request has to be built from the id if this goes through that endpoint.
     */
    suspend fun deleteAddress(id: Int): Flow<Resource<BaseResponse>>
    suspend fun getStores(): Flow<Resource<StoresResponse>>
    suspend fun getOrders(): Flow<Resource<OrdersResponse>>
    suspend fun getCoupons(): Flow<Resource<CouponResponse>>
    suspend fun getCards(): Flow<Resource<CardResponse>>
    /**
     * Update and save take the same SaveAddressRequest, like the PUT and POST pair on the address
     * path in UserApiService.
     */
    suspend fun updateAddress(@Body data: SaveAddressRequest): Flow<Resource<BaseResponse>>
    suspend fun saveAddress(@Body data: SaveAddressRequest): Flow<Resource<BaseResponse>>
    suspend fun updateOtpProfile(request: UserRequest): Flow<Resource<BaseResponse>>

    /**
     * Two ways to delete the account: one with no argument and one with a DeleteAccountRequest.
     */
    suspend fun deleteCustomerEmpty(): Flow<Resource<BaseResponse>>
    suspend fun deleteCustomer(request: DeleteAccountRequest): Flow<Resource<BaseResponse>>
    /**
     * Needs both the card id and a DeleteCardRequest, matching the API call that puts the id in
     * the path and the request in the body.
     */
    suspend fun deleteCard(id: String, service: DeleteCardRequest): Flow<Resource<BaseResponse>>

    suspend fun getFavoriteOrders(): Flow<Resource<OrdersResponse>>
    suspend fun getFavoriteProducts(): Flow<Resource<FavoritesProductsResponse>>
    /**
     * Returns OrderFavoriteResponse, the type the API's addFavorite returns; deleteFavorite below
     * removes an entry by its String id.
     */
    suspend fun addFavoriteOrder(request: AddOrderFavoriteRequest): Flow<Resource<OrderFavoriteResponse>>
    suspend fun deleteFavorite(id: String): Flow<Resource<BaseResponse>>

    /**
     * Only cardDetails is non-null; token, holder and expiryMonth may each be null, so
     * implementations must handle a missing value.
     */
    suspend fun addCard(cardDetails: CardDetails, token: String?, holder: String?, expiryMonth:Int?): Flow<Resource<BaseResponse>>
    /** The stores that deliver to the position ([lat], [lng]) with [postcode], for a guest. */
    suspend fun getPlaceFromLatLng(lat: Double, lng: Double, postcode: String): Flow<Resource<GuestStoresResponse>>
}
