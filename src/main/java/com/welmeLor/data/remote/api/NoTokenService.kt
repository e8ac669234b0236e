/*
 * Declares Retrofit endpoints for store lists, daily schedules, app configuration, translations,
 * guest store search and guest order status, each returning Response<T>. It inherits refreshToken
 * from TokenApiService. The store and schedule functions repeat the paths and overloads found in
 * GeneralApiService.
 */
package com.welmeLor.data.remote.api

import com.welmeLor.data.model.requests.translations.TranslationsRequest
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.schedule.StoresScheduleResponse
import com.welmeLor.data.model.responses.stores.GuestStoresResponse
import com.welmeLor.data.model.responses.stores.StoresResponse
import com.welmeLor.data.model.responses.tracker.StatusResponse
import com.welmeLor.data.model.responses.tracker.TrackerRequest
import com.welmeLor.data.model.responses.translations.TranslationsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NoTokenService : TokenApiService {
    @GET("v3/stores")
    suspend fun getStores() : Response<StoresResponse>

    @GET("v3/stores")
    suspend fun getStores(
        @Query("delivery_method") deliveryMethod: Int
    ): Response<StoresResponse>

    @GET("v3/stores/daily_schedule/{delivery_method}")
    suspend fun getStoresSchedule(
        @Path("delivery_method") deliveryMethod: Int
    ) : Response<StoresScheduleResponse>

    /**
     * Has no path segment, unlike the overload above that appends the delivery method.
     */
    @GET("v3/stores/daily_schedule")
    suspend fun getStoresSchedule() : Response<StoresScheduleResponse>

    @GET("v3/config")
    suspend fun getConfig() : Response<ConfigResponse>

    /**
     * Translations are fetched with a POST carrying TranslationsRequest as the body.
     */
    @POST("v3/translations")
    suspend fun getTranslations(@Body request: TranslationsRequest) : Response<TranslationsResponse>

    /**
     * Omitting isGuest sends guest=1, as in GeneralApiService.getStoresForGuest.
     */
    @GET("v3/stores")
    suspend fun getStoresForGuest(
        @Query("delivery_method") deliveryMethod: Int,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("postal_code") postalCode: String,
        @Query("guest") isGuest : Int = 1
    ) : Response<GuestStoresResponse>

    /**
     * Same path as GeneralApiService.getStatus, but this one sends a TrackerRequest body.
     */
    @POST("v3/transactions/sale/get_status")
    suspend fun getGuestStatus(@Body trackerRequest: TrackerRequest) : Response<StatusResponse>
}
