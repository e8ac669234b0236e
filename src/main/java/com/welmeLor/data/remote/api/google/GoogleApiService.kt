/*
 * Declares two Retrofit calls to the geocoding JSON endpoint: one looks up places from a latlng
 * string, the other from address text. Both pass the key as a query parameter.
 */
package com.welmeLor.data.remote.api.google

import com.welmeLor.data.model.objects.addresses.google.GoogleResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleApiService {

    @GET("maps/api/geocode/json")
    suspend fun placeFromLatLngAsync(
        @Query("latlng") latlng: String,
        @Query("key") key: String
    ): Response<GoogleResponse>

    /**
     * Retrofit leaves a null query value out of the URL, so the default sends no language.
     */
    @GET("maps/api/geocode/json")
    suspend fun placeFromAddressAsync(
        @Query("address") address: String,
        @Query("key") key: String,
        @Query("language") language: String? = null
    ): Response<GoogleResponse>
}
