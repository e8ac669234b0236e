/*
 * Gson model for a coupon that a selection UI can mark through Compose state. getTimeStamp and
 * getCodeWithTitle build localized display text from StringResources keys, and getCodeWithTitle
 * also stores its result in codeWithTitle. Equality and hashing use only code, so coupons with the
 * same code count as duplicates.
 */
package com.welmeLor.data.model.responses.coupon

import com.google.gson.annotations.SerializedName

import localization.StringResources

import androidx.compose.runtime.mutableStateOf

import android.content.Context


import com.welmeLor.data.model.objects._options.Selectable

data class CouponNew(
    @SerializedName(value = "title")
    val title: String? = "",
    @SerializedName(value = "to_stamp")
    var toStamp: String? = "",
    @SerializedName(value = "code")
    var code: String? = "",
    @SerializedName(value = "img")
    val img: String? = null,
    var codeWithTitle: String? = "",
    val success: Boolean? = false,
    val valid: Boolean? = false,
    val warning: String? = null,
    @SerializedName(value = "id")
    val id: Int? = null,
    @SerializedName(value = "reseller_id")
    val resellerId: Int? = null,
    @SerializedName(value = "coupon_code_id")
    val couponCodeId: Int? = null,
    @SerializedName(value = "offers")
    val offers: List<String>? = null,
    @SerializedName(value = "auto_coupon")
    val autoCoupon: Int? = null,
    @SerializedName(value = "auto_item")
    val autoItem: AutoItem? = null,
) : Selectable {

    override var isSelected = mutableStateOf(false)

    fun getTimeStamp(context: Context): String? {
        toStamp?.let { date ->
            val title = StringResources.getString(context, "title_until").plus(" ")
            // Strips a leading "title_until " label so it is not doubled. For example, if that
            // label is "Until", then "Until 5 May" becomes "5 May" and is returned as "Until 5
            // May". A value that is only the label is left empty, which turns it into null. A null
            // toStamp also returns null.
            val result = date.removePrefix(
                title
            ).ifEmpty {
                null
            }
            return result?.let {
                StringResources.getString(context, "title_until").plus(" ").plus(result)
            }
        } ?: run {
            return null
        }
    }

    fun getCodeWithTitle(context: Context): String? {
        val value = StringResources.getString(context, "title_code_frmt").let { f ->
            code?.let {
                // Fills the {code} placeholder of the title_code_frmt format. A format without
                // that placeholder yields the bare code, and a null code yields null.
                if (f.contains("{code}"))
                    f.replace("{code}", it) else it
            }
        }
        codeWithTitle = value
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as CouponNew
        // Only code decides equality, which keeps equals consistent with hashCode; two coupons
        // whose codes are both null are equal.
        if (code != other.code) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return code?.hashCode() ?: 0
    }

    /**
     * Any autoCoupon value other than 1, including null, means the coupon is not automatic.
     */
    val isAutoCoupon: Boolean
        get() = (autoCoupon ?: 0) == 1
}
