/*
 * Gson response for a contest page: a numeric id, a page title and banner, and the list of
 * contests it shows, built on BaseResponse.
 */
package com.welmeLor.data.model.responses.contest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.welmeLor.data.model.objects.contest.Contest
import com.welmeLor.data.model.responses._base.BaseResponse

data class ContestResponse(
    @Expose
    @SerializedName("id")
    val id: Int = 0,
    @Expose
    @SerializedName("page_title")
    val pageTitle: String? = "",
    @Expose
    @SerializedName("page_banner")
    val pageBanner: String? = "",
    @Expose
    @SerializedName("contests")
    val contests: List<Contest>,
) : BaseResponse()
