/*
 * Refresh endpoint inherited by every API interface; its URL contains "refresh-token", so
 * AuthInterceptor skips the stored token.
 */
package com.welmeLor.data.remote.api

import com.welmeLor.data.model.responses.auth.AuthToken

import retrofit2.http.Header
import retrofit2.http.POST

interface TokenApiService {

    @POST("v3/auth/refresh-token")
    suspend fun refreshToken(@Header("Authorization") refreshToken : String) : AuthToken
}
