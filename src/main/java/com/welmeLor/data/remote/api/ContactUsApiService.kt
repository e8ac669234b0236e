/*
 * Retrofit endpoints for contact: three lookups of stores, complaint types and feedback types,
 * plus a POST of the filled ContactUsRequest.
 */
package com.welmeLor.data.remote.api

import com.welmeLor.data.model.requests.contact_us.ContactUsRequest
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.contact_us.ComplainsResponse
import com.welmeLor.data.model.responses.contact_us.FeedBackResponse
import com.welmeLor.data.model.responses.stores.StoresResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ContactUsApiService : TokenApiService {

    /**
     * Same path as GeneralApiService.getStores() and NoTokenService.getStores(); the Response
     * wrapper exposes HTTP error codes instead of throwing.
     */
    @GET("v3/stores")
    suspend fun getStores(): Response<StoresResponse>

    @GET("v3/complaint_types")
    suspend fun getComplainTypes(): Response<ComplainsResponse>

    @GET("v3/feedback_types")
    suspend fun getFeedBacTypes(): Response<FeedBackResponse>

    @POST("v3/contact_us")
    suspend fun contactUs(
        @Body contactUsRequest: ContactUsRequest
    ) : Response<BaseResponse>
}
