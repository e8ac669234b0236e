/*
 * Describes a rewards program response parsed by Gson on top of BaseResponse. It holds the page
 * title and banner, the user's points as a string, the sign-up points, and the list of gifts, and
 * it derives a redeem flag from the program type.
 */
package com.welmeLor.data.model.responses.rewards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welmeLor.data.model.objects.contest.Gift
import com.welmeLor.data.model.responses._base.BaseResponse

data class RewardsResponse(
    @SerializedName("id")
    @Expose
    val id: Int = 0,
    @SerializedName("program_type")
    @Expose
    val programType: Int?,
    @SerializedName("page_title")
    @Expose
    val pageTitle: String?,
    @SerializedName("page_banner")
    @Expose
    val pageBanner: String?,
    @SerializedName("user_lp")
    @Expose
    val userLp: String?,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("sign_up_points")
    @Expose
    val signUpPoints: Int = 0,
    @SerializedName("gifts")
    @Expose
    val gifts: List<Gift>?
):BaseResponse(){
    /**
     * True only when programType is exactly 1; a null or any other value, such as 2, gives false.
     */
    val cahRedeemPoints: Boolean get() = programType?.let { it == 1 } ?: false
}
