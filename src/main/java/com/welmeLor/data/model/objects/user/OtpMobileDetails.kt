/*
 * Holds a country id, phone prefix and mobile number as nullable strings, all three printed by
 * toString.
 */
package com.welmeLor.data.model.objects.user

data class OtpMobileDetails (
    var country_id: String? = null,
    var phone_prefix: String? = null,
    var mobile: String? = null,
) {
    override fun toString(): String {
        return "OtpMobileDetails(country_id=$country_id, phone_prefix=$phone_prefix, mobile=$mobile)"
    }
}
