package com.welmeLor.data.model.responses.contest

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

import com.welmeLor.data.model.objects.contest.Contest
import com.welmeLor.data.model.responses._base.BaseResponse

/**
 * Only contests has no default, so it must always be supplied; id defaults to 0.
 */
data class ContestResponse(
    @a_2
    @c_2("id")
    val id: Int = 0,
    @a_2
    @c_2("page_title")
    val pageTitle: String? = "",
    @a_2
    @c_2("page_banner")
    val pageBanner: String? = "",
    @a_2
    @c_2("contests")
    val contests: List<Contest>,
) : BaseResponse()
