/*
 * Declares the Retrofit endpoints for customer data: guest creation, profile read, update and
 * deletion, coupons, saved cards, addresses, payment methods, orders, favorites and loyalty
 * redemption. Retrofit builds the implementation from these annotations. Each method is a suspend
 * call that returns a Response, so an HTTP error status comes back as a Response to inspect rather
 * than as an exception. Paths carry a version prefix and resolve against the base URL of the
 * Retrofit instance. The methods share no state and need no call order; the interface also
 * inherits everything declared in TokenApiService.
 */
package com.welmeLor.data.remote.api

import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod
import com.welmeLor.data.model.objects.user.Guest
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.objects.user.cards.CardResponse
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import com.welmeLor.data.model.requests.profile.DeleteAccountRequest
import com.welmeLor.data.model.requests.profile.UserRequest
import com.welmeLor.data.model.requests.profile.address.RemoveAddressRequest
import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest
import com.welmeLor.data.model.requests.profile.cards.DeleteCardRequest
import com.welmeLor.data.model.requests.user.GuestUserRequest
import com.welmeLor.data.model.requests.user.cards.AddTokenisedCardRequest
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.coupon.CouponResponse
import com.welmeLor.data.model.responses.favorites.FavoritesProductsResponse
import com.welmeLor.data.model.responses.order.OrderFavoriteResponse
import com.welmeLor.data.model.responses.order.OrdersResponse
import com.welmeLor.data.model.responses.rewards.RedeemRequest

import java.util.List

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApiService : TokenApiService {

    @POST("v3/guest")
    suspend fun createGuestUser(@Body guestUserRequest: GuestUserRequest): Response<Guest>

    @GET("v3/customer")
    suspend fun getContact(): Response<User>

    @PUT("v3/customer")
    suspend fun updateProfile(@Body data: UserRequest): Response<BaseResponse>

    /**
     * Takes the same UserRequest body as updateProfile, but sends it with PUT to the v4 OTP path.
     */
    @PUT("v4/otp/customer")
    suspend fun updateOtpProfile(@Body data: UserRequest):  Response<BaseResponse>

    /**
     * Same method and path as deleteCustomer below, but sends no body.
     */
    @HTTP(method = "DELETE", path = "v3/customer", hasBody = false)
    suspend fun deleteCustomerEmpty(): Response<BaseResponse>

    @HTTP(method = "DELETE", path = "v3/customer", hasBody = true)
    suspend fun deleteCustomer(@Body deleteAccountRequest: DeleteAccountRequest): Response<BaseResponse>

    @GET("v3/customer/coupons")
    suspend fun getCoupons(): Response<CouponResponse>

    /**
     * The card id fills {card_id} in the path, while the DeleteCardRequest still travels in the
     * DELETE body.
     */
    @HTTP(method = "DELETE", path = "v3/customer/creditcard/{card_id}", hasBody = true)
    suspend fun deleteCard(@Path("card_id")id: String, @Body service: DeleteCardRequest):  Response<BaseResponse>

    @GET("v3/customer/creditcard")
    suspend fun getCards(): Response<CardResponse>

    /**
     * Update and save share the path and the SaveAddressRequest body; only the HTTP method
     * differs, PUT here and POST below.
     */
    @PUT("v3/customer/address")
    suspend fun updateAddress(@Body data: SaveAddressRequest): Response<BaseResponse>

    @POST("v3/customer/address")
    suspend fun saveAddress(@Body data: SaveAddressRequest): Response<BaseResponse>

    @HTTP(method = "DELETE", path = "v3/customer/address", hasBody = true)
    suspend fun deleteAddress(@Body data: RemoveAddressRequest): Response<BaseResponse>

    /**
     * location_id goes into the query string, so 5 gives v3/pay_methods?location_id=5, and the
     * body is parsed as a list of PaymentMethod.
     */
    @GET("v3/pay_methods")
    suspend fun getPaymentMethods(@Query("location_id") location_id: Int): Response<List<PaymentMethod>>

    @GET("v3/customer/favorites/orders")
    suspend fun getFavoriteOrders(): Response<OrdersResponse>

    @GET("v3/customer/favorites/products")
    suspend fun getFavoriteProducts(): Response<FavoritesProductsResponse>

    /**
     * Parses into OrdersResponse, the same type getFavoriteOrders uses.
     */
    @GET("v3/customer/orders")
    suspend fun getOrders(): Response<OrdersResponse>

    /**
     * Adding posts to the singular v3/customer/favorite path and returns an OrderFavoriteResponse;
     * deleteFavorite removes an entry by putting its id in that path.
     */
    @POST("v3/customer/favorite")
    suspend fun addFavorite(@Body addOrderFavoriteRequest: AddOrderFavoriteRequest): Response<OrderFavoriteResponse>

    @DELETE("v3/customer/favorite/{favorite_id}")
    suspend fun deleteFavorite(@Path("favorite_id") id: String): Response<BaseResponse>

    /**
     * Sends a card that has already been turned into a token, as an AddTokenisedCardRequest, and
     * gets back only a BaseResponse.
     */
    @POST("v3/customer/creditcard/tokenized")
    suspend fun addTokenizedMyPosCard(@Body addTokenizedCardRequest: AddTokenisedCardRequest): Response<BaseResponse>
    /**
     * Like most write calls here, redemption answers with a plain BaseResponse.
     */
    @POST("v3/customer/redeem_points_loyalty_program")
    suspend fun redeemGift(@Body redeemRequest: RedeemRequest):  Response<BaseResponse>
}
