/*
 * Declares one Retrofit geocoder call. Its defaults ask for JSON, the house kind and a single
 * result, so callers usually pass only the geocode text, key and language.
 */
package com.welmeLor.data.remote.api.yandex

import com.welmeLor.data.model.objects.addresses.yandex.YandexResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface YandexApiService {

    @GET("1.x/")
    suspend fun placeFromYandexAsync(
        @Query("geocode") latlng: String,
        @Query("apikey") key: String,
        @Query("lang") lang: String,
        @Query("format") format: String = "json",
        @Query("kind") kind: String = "house",
        @Query("results") results: Int = 1
    ): Response<YandexResponse>
}
