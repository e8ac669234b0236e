package com.welmeLor.data.model.responses.rewards

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import com.welmeLor.data.model.objects.contest.Gift
import com.welmeLor.data.model.responses._base.BaseResponse

data class RewardsResponse(
    @c_2("id")
    @a_2
    val id: Int = 0,
    @c_2("program_type")
    @a_2
    val programType: Int?,
    @c_2("page_title")
    @a_2
    val pageTitle: String?,
    @c_2("page_banner")
    @a_2
    val pageBanner: String?,
    @c_2("user_lp")
    @a_2
    val userLp: String?,
    @c_2("title")
    @a_2
    val title: String?,
    @c_2("description")
    @a_2
    val description: String?,
    @c_2("sign_up_points")
    @a_2
    val signUpPoints: Int = 0,
    @c_2("gifts")
    @a_2
    val gifts: List<Gift>?
):BaseResponse(){
    /**
     * True only when programType is exactly 1; null or any other value gives false.
     */
    val cahRedeemPoints: Boolean get() = programType?.let { it == 1 } ?: false
}
