/*
 * Declares Retrofit endpoints for stores, schedules, reservations, content pages, navigation
 * menus, banners, order status, ratings, loyalty rewards and contests. Several functions map to
 * the same path and differ only by query, path value or return type, so the choice of function
 * decides both the URL and the error handling. Functions returning Response<T> report HTTP errors
 * as a status, and those returning a bare body throw HttpException on a non-2xx reply.
 */
package com.welmeLor.data.remote.api

import com.welmeLor.data.model.objects.banners.Banner
import com.welmeLor.data.model.requests.contest.ContestRequest
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.contest.ContestResponse
import com.welmeLor.data.model.responses.navMenu.NavMenuResponse
import com.welmeLor.data.model.responses.pages.PagesResponse
import com.welmeLor.data.model.responses.reservation.ReservationRequest
import com.welmeLor.data.model.responses.reservation.Reservations
import com.welmeLor.data.model.responses.rewards.RewardsResponse
import com.welmeLor.data.model.responses.schedule.StoresScheduleResponse
import com.welmeLor.data.model.responses.stores.GuestStoresResponse
import com.welmeLor.data.model.responses.stores.StoresResponse
import com.welmeLor.data.model.responses.tracker.RateRequest
import com.welmeLor.data.model.responses.tracker.StatusResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GeneralApiService : TokenApiService {

    @GET("v3/stores")
    suspend fun getStores() : Response<StoresResponse>

    /**
     * Adds a query; deliveryMethod 2 gives v3/stores?delivery_method=2.
     */
    @GET("v3/stores")
    suspend fun getStores(
        @Query("delivery_method") deliveryMethod: Int
    ): Response<StoresResponse>

    @GET("v3/pages")
    suspend fun getPages() : PagesResponse

    @GET("v3/content/navigation_menu")
    suspend fun getNavMenu() : Response<List<NavMenuResponse>>

    /**
     * Same path as getNavMenu, filtered by the permalink query.
     */
    @GET("v3/content/navigation_menu")
    suspend fun getNavMenuByIdentifier(@Query("permalink") identifier : String) : Response<List<NavMenuResponse>>

    @POST("v3/stores/reservation")
    suspend fun makeReservation(
        @Body makeReservationRequest: ReservationRequest
    ) : Response<BaseResponse>

    /**
     * Shares the reservation path with makeReservation and getReservation; id "42" gives DELETE
     * v3/stores/reservation/42.
     */
    @DELETE("v3/stores/reservation/{id}")
    suspend fun cancelReservation(
        @Path("id") id: String
    ) : Response<BaseResponse>

    @GET("v3/stores/reservation")
    suspend fun getReservation() : Response<Reservations>

    /**
     * Fixed path segment 3; equivalent to getStoresSchedule(3).
     */
    @GET("v3/stores/daily_schedule/3/reservation")
    suspend fun getReservationsSchedule() : Response<StoresScheduleResponse>

    @GET("v3/stores/daily_schedule/{delivery_method}")
    suspend fun getStoresSchedule(
        @Path("delivery_method") deliveryMethod: Int
    ) : Response<StoresScheduleResponse>

    @GET("v3/stores/daily_schedule")
    suspend fun getStoresSchedule() : Response<StoresScheduleResponse>

    /**
     * Callers that omit isGuest send guest=1; arguments (1, 1.5, 2.5, "12345") build
     * v3/stores?delivery_method=1&lat=1.5&lng=2.5&postal_code=12345&guest=1.
     */
    @GET("v3/stores")
    suspend fun getStoresForGuest(
        @Query("delivery_method") deliveryMethod: Int,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("postal_code") postalCode: String,
        @Query("guest") isGuest : Int = 1
    ) : Response<GuestStoresResponse>

    @GET("v3/banners/android-app-home")
    suspend fun getBanners() : Response<List<Banner>>

    /**
     * getWidgetStatus and getStatus POST the same path with no body parameter and the same
     * response type.
     */
    @POST("v3/transactions/sale/get_status")
    suspend fun getWidgetStatus() : Response<StatusResponse>

    @GET("v3/loyalty_program")
    suspend fun getRewards() : Response<RewardsResponse>

    @POST("v3/transactions/sale/get_status")
    suspend fun getStatus() : Response<StatusResponse>

    @GET("v3/contest")
    suspend fun getContest() : Response<ContestResponse>

    @POST("v3/contest_participation")
    suspend fun submitToContest(
        @Body contestRequest: ContestRequest
    ) : Response<BaseResponse>

    /**
     * Posts a RateRequest and parses the reply as StatusResponse, like getStatus.
     */
    @POST("v3/transactions/sale/rating")
    suspend fun rating(@Body rateRequest: RateRequest): Response<StatusResponse>

    /**
     * Same URL as MenuApiService.cancelOrder; Retrofit percent-encodes orderId, so a slash becomes
     * %2F rather than a new segment.
     */
    @GET("v3/transactions/cancel/{ORDER_ID}")
    suspend fun cancelOrder(@Path("ORDER_ID") orderId: String) : Response<StatusResponse>

    /**
     * These three banner calls return a bare list, unlike getBanners, so failures throw rather
     * than yield a Response.
     */
    @GET("v3/banners/huawei-app-home")
    suspend fun getHuaweiBanners() : List<Banner>

    @GET("v3/banners/tablet-app-home")
    suspend fun getTabletBanners() : List<Banner>

    @GET("v3/banners/huawei-tablet-app-home")
    suspend fun getTableHuaweiBanners() : List<Banner>
}
