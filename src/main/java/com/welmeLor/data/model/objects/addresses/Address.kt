/*
 * Holds one address, filled from JSON through the Gson annotations or built by hand, and turns it
 * into display strings. Each secondary constructor starts from the primary one's defaults (id -1,
 * lat and lng 0.0, the rest null) and then overwrites only the fields it takes. The three string
 * properties are computed again on every read. The first two choose their part order from
 * FlavorUtils.modifyAddressForKZ, so changing that flag changes their output.
 */
package com.welmeLor.data.model.objects.addresses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest
import com.welmeLor.data.model.responses.schedule.TakeAwayDailySchedule
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.util.FlavorUtils

data class Address(

    @Expose
    @SerializedName("id")
    var id: Int? = -1,

    @Expose
    @SerializedName("mucicipality")
    var mucicipality: String? = null,

    @Expose
    @SerializedName("street")
    var street: String? = null,

    @Expose
    @SerializedName("postcode")
    var postcode: String? = null,

    @Expose
    @SerializedName("area")
    var area: String? = null,

    @Expose
    @SerializedName("phone")
    var phone: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("city")
    var city: String? = null,

    @Expose
    @SerializedName("country")
    var country: String? = null,

    @Expose
    @SerializedName("lat")
    var lat: Double? = 0.0,

    @Expose
    @SerializedName("lng")
    var lng: Double? = 0.0,

    @Expose
    @SerializedName("number")
    var number: String? = null,

    @Expose
    @SerializedName("state")
    var state: String? = null,

    @Expose
    @SerializedName("title")
    var title: String? = null,

    @Expose
    @SerializedName("bell")
    var bell: String? = null,

    @Expose
    @SerializedName("floor")
    var floor: String? = null,

    @Expose
    @SerializedName("comments")
    var comments: String? = null,

    @Expose
    @SerializedName("addr_country")
    var addrCountry: String? = null,

    @Expose
    @SerializedName("used_last")
    var usedLast: Int? = null,

    @Expose
    @SerializedName("used_counter")
    var usedCounter: Int? = null,

    @Expose
    @SerializedName("count_stores")
    var countStores: Int? = null,

    @Expose
    @SerializedName("location_id")
    var locationId: Int? = null,

    var isStoreOpen: Boolean? = null
) {
    // Only the title is set, so id stays -1 and the other fields keep their defaults.
    constructor(title: String) : this() {
        this.title = title
    }

    constructor(id: Int) : this() {
        this.id = id
    }

    constructor(
        id: Int?,
        street: String?,
        postcode: String?,
        number: String,
        area: String?,
        city: String?,
        title: String?,
        bell: String?,
        floor: String?,
        phone: String?,
        comments: String?,
        addCountry: String?,
        type: String?,
        lat: Double?,
        lng: Double?,
        isStoreOpen: Boolean,
        usedLast: Double?,
        usedCounter: Double?,
        takeAwayDailySchedule: TakeAwayDailySchedule?,
        deliveryStore: List<Store>?,
    ) : this() {
        // addCountry is stored in addrCountry. Fields not assigned here, such as country and
        // state, keep the primary defaults.
        this.id = id
        this.street = street
        this.number = number
        this.postcode = postcode
        this.area = area
        this.title = title
        this.city = city
        this.bell = bell
        this.phone = phone
        this.floor = floor
        this.comments = comments
        this.addrCountry = addCountry
        this.type = type
        this.lat = lat
        this.lng = lng
        this.isStoreOpen = isStoreOpen
    }

    // A null request makes every copied field null. So id becomes null instead of -1, and lat and
    // lng become null instead of 0.0.
    constructor(addressRequest: SaveAddressRequest?) : this() {
        this.id = addressRequest?.id
        this.title = addressRequest?.title
        this.city = addressRequest?.city
        this.street = addressRequest?.street
        this.number = addressRequest?.number
        this.postcode = addressRequest?.postcode
        this.area = addressRequest?.area
        this.country = addressRequest?.country
        this.lat = addressRequest?.lat
        this.lng = addressRequest?.lng
        this.floor = addressRequest?.floor
        this.bell = addressRequest?.bell
        this.phone = addressRequest?.phone
        this.comments = addressRequest?.comments
    }

    constructor(
        title: String,
        bell: String,
        floor: String,
        phone: String,
    ) : this() {
        this.title = title
        this.bell = bell
        this.floor = floor
        this.phone = phone
    }

    val fullAddress: String
        get() {
            // Null parts print as the text null; for example street Main, number 5 and a null city
            // give "Main 5 null". The flag only moves city to the front.
            if (FlavorUtils.modifyAddressForKZ) {
                return "$city $street $number"
            } else {
                return "$street $number $city"
            }
        }

    val cartDisplayAddress: String
        get() {
            // When the flag is set, each null part is skipped and city and street each get a
            // trailing space; for example city A, a null street and number 3 give "A 3".
            // Otherwise, null parts become empty text but their spaces stay; for example street
            // Main, number 5, area Center, postcode 123 and country GR give "Main 5, Center 123,
            // GR".
            if (FlavorUtils.modifyAddressForKZ) {
                return "${if (city != null) "$city " else ""}${if (street != null) "$street " else ""}${if (number != null) "$number" else ""}"
            } else {
                // ", " separators are only added when the parts after them are present
                return "${(street ?: "")} ${number ?: ""}${if ((area.isNullOrEmpty() && postcode.isNullOrEmpty() && country.isNullOrEmpty()) == false) ", " else ""}${area ?: ""} ${postcode ?: ""}${if ((country.isNullOrEmpty()) == false) ", " else " "}${country ?: ""}"
            }
        }

    val orderNowAddress: String
        get() {
            // A null title prints as null before the bar.
            return "$title | $fullAddress"
        }

}
