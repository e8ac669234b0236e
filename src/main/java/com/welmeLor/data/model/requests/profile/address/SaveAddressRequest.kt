/*
 * Holds each address field as a nullable mutable property with a default, so an empty request can
 * be filled in piece by piece; the secondary constructor copies a handful of fields from an
 * Address.
 */
package com.welmeLor.data.model.requests.profile.address

import com.welmeLor.data.model.objects.addresses.Address

data class SaveAddressRequest(
    var id: Int? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var title: String? = null,
    var fulladdress: String? = "",
    var street: String? = null,
    var number: String? = null,
    var postcode: String? = null,
    var area: String? = null,
    var city: String? = null,
    var bell: String? = null,
    var floor: String? = null,
    var country: String? = null,
    var phone: String? = null,
    var addr_country: String? = null,
    var comments: String? = null,
    val count_stores: Int? = null,
    var used_counter: Int? = null,
    var used_last: Int? = null,
    var type: String? = null
) {
    constructor(
        orderAddress: Address?
    ) : this() {
        // A null address or a null id becomes 0, never null.
        id = orderAddress?.id ?: 0
        bell = orderAddress?.bell
        floor = orderAddress?.floor
        phone = orderAddress?.phone
        // With a null orderAddress this sets null, replacing the empty-string default.
        fulladdress = orderAddress?.fullAddress
        comments = orderAddress?.comments
    }
}
