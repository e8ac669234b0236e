/*
 * Holds one postal address with coordinates, either built from a Yandex geocoder response, a
 * Google response or a Places Place, or left empty with 0.0 coordinates. The companion helpers
 * walk the nested Yandex structure, always using only the first feature member, and fall back
 * between component kinds when one is absent. writeToParcel and Creator.createFromParcel must keep
 * exactly the same field order, because the parcel carries no field names. Nullable Ints travel as
 * a 0/1 presence flag followed by the value only when present.
 */
package com.welmeLor.data.model.objects.addresses

import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.data.model.objects.addresses.google.GoogleResponse
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.welmeLor.data.model.objects.addresses.yandex.Address
import com.welmeLor.data.model.objects.addresses.yandex.GeoObject
import com.welmeLor.data.model.objects.addresses.yandex.YandexResponse
import com.welmeLor.data.model.objects.user.User

/**
 * The type field defaults to the HOME title from User.AddressType, so every constructor that
 * doesn't pass a type gets that value.
 */
data class PlaceAddress(
    val id: Int? = null,
    val lat: Double,
    val lng: Double,
    val municipality: String?,
    val area: String?,
    val street: String?,
    val postcode: String?,
    val fulladdress: String?,
    val country: String?,
    val countryCode: String?,
    val number: String?,
    val phone: String? = null,
    val state: String? = null,
    val title: String? = null,
    val bell: String? = null,
    val floor: String? = null,
    val comments: String? = null,
    var addr_country: String? = null,
    val count_stores: Int? = null,
    val used_counter: Int? = null,
    val used_last: Int? = null,
    var type: String? = User.AddressType.HOME.title
): Parcelable {

    /**
     * Gives 0.0 coordinates, null for every address field and the default type.
     */
    constructor() : this(null, 0.0, 0.0, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * The type field is a var, so it can be overwritten after the empty constructor has set the
     * default.
     */
    constructor(type: String) : this() {
        this.type = type
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlaceAddress> = Creator()

        /**
         * The result is null as soon as any link in the chain is null or the feature member list
         * is empty.
         */
        private fun addressOf(response: YandexResponse): Address? =
            response.response?.geoObjectCollection?.featureMember?.firstOrNull()?.geoObject
                ?.metaDataProperty?.geocoderMetaData?.address

        /**
         * The safe call on it tolerates null entries in the components list, which then never
         * match.
         */
        private fun componentName(response: YandexResponse, kind: String): String? =
            addressOf(response)?.components?.firstOrNull { it?.kind == kind }?.name

        // First district name, followed by the last one when it differs.
        private fun districtStreet(response: YandexResponse): String? {
            // With districts A, B, C this gives "A, C". With A, A the last one equals the first,
            // is dropped, and the result is "A". With no district at all the result is null.
            val components = addressOf(response)?.components
            if (components.isNullOrEmpty()) return null
            val first = components.firstOrNull { it?.kind == "district" }?.name ?: return null
            val last = components.lastOrNull { it?.kind == "district" }?.name
                ?.takeIf { it != first }
            // An empty last name gives no separator, so first "A" with last "" still yields "A".
            return first + (if (last.isNullOrEmpty()) "" else ", ") + (last ?: "")
        }

        /**
         * This follows the same path as addressOf but stops at the geo object, so its point can be
         * read.
         */
        private fun geoObjectOf(response: YandexResponse): GeoObject? {
            val collection = response.response?.geoObjectCollection ?: return null
            val member = collection.featureMember ?: return null
            return member.firstOrNull()?.geoObject
        }

        /**
         * A missing point gives 0.0, the same value the empty constructor uses.
         */
        private fun yandexLat(response: YandexResponse): Double = geoObjectOf(response)?.point?.lat ?: 0.0
        private fun yandexLng(response: YandexResponse): Double = geoObjectOf(response)?.point?.lng ?: 0.0
        /**
         * The location value takes precedence, and latlng is used only when location or its
         * coordinate is null.
         */
        private fun googleLat(response: GoogleResponse): Double =
            response.location?.lat ?: response.latlng?.latitude ?: 0.0
        private fun googleLng(response: GoogleResponse): Double =
            response.location?.lng ?: response.latlng?.longitude ?: 0.0
        private fun yandexMunicipality(r: YandexResponse): String? =
            componentName(r, "locality") ?: componentName(r, "province")
        /**
         * The street falls back to the district names and then to "", so this path never yields
         * null.
         */
        private fun yandexStreet(r: YandexResponse): String? =
            componentName(r, "street") ?: districtStreet(r) ?: ""
        /**
         * The "number" kind is tried before "house".
         */
        private fun yandexNumber(r: YandexResponse): String? =
            componentName(r, "number") ?: componentName(r, "house")
    }

    /**
     * countryCode is always null here. For a response with no feature members, every field is null
     * except the 0.0 coordinates and the empty street.
     */
    constructor(response: YandexResponse) : this(
        id = null,
        lat = yandexLat(response),
        lng = yandexLng(response),
        municipality = yandexMunicipality(response),
        area = componentName(response, "area"),
        street = yandexStreet(response),
        postcode = addressOf(response)?.postal_code,
        fulladdress = addressOf(response)?.formatted,
        country = componentName(response, "country"),
        countryCode = null,
        number = yandexNumber(response)
    )

    /**
     * A missing street becomes "" here, whereas the two-argument overload below falls back to
     * route and may leave it null.
     */
    constructor(response: GoogleResponse) : this(
        id = null,
        lat = googleLat(response),
        lng = googleLng(response),
        municipality = response.city,
        area = response.area,
        street = response.street ?: "",
        postcode = response.postalCode,
        fulladdress = response.fulladdress,
        country = response.country,
        countryCode = null,
        number = response.number
    )

    /** A place fetched from Places, read the way GoogleResponse.setAddressFromPlace reads it. */
    constructor(place: Place) : this(GoogleResponse().apply { setAddressFromPlace(FetchPlaceResponse(place)) })

    constructor(response: GoogleResponse, t: String) : this(
        id = null,
        lat = googleLat(response),
        lng = googleLng(response),
        municipality = response.city,
        area = response.area,
        street = response.street ?: response.route,
        postcode = response.postalCode,
        fulladdress = response.fulladdress,
        country = response.country,
        countryCode = null,
        number = response.number
    )

    /**
     * The order of writes here is the wire format, so it must match the argument order in
     * Creator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Nullable ints are written as a presence flag followed by the value.
        val id = this@PlaceAddress.id
        // A 0 flag alone marks null. A 1 flag is followed by the value, so a stored 0 id is still
        // distinguished from null.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeDouble(lat)
        writeDouble(lng)
        writeString(municipality)
        writeString(area)
        writeString(street)
        writeString(postcode)
        writeString(fulladdress)
        writeString(country)
        writeString(countryCode)
        writeString(number)
        writeString(phone)
        writeString(state)
        writeString(title)
        writeString(bell)
        writeString(floor)
        writeString(comments)
        writeString(addr_country)
        val countStores = count_stores
        if (countStores == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(countStores)
        }
        val usedCounter = used_counter
        if (usedCounter == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(usedCounter)
        }
        val usedLast = used_last
        if (usedLast == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(usedLast)
        }
        // The type field is written last and is read last.
        writeString(type)
    }

    /**
     * A value of 0 declares that no file descriptors are in the parcel.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PlaceAddress> {

        override fun newArray(size: Int) = arrayOfNulls<PlaceAddress>(size)

        /**
         * Kotlin evaluates named arguments in the order they are written, so these reads consume
         * the parcel in writeToParcel's order. Each nullable Int reads its flag first and then
         * reads a second Int only when the flag is non-zero. The inverted test for used_last has
         * the same effect as the others.
         */
        override fun createFromParcel(parcel: Parcel) = PlaceAddress(
            id = if (parcel.readInt() == 0) null else parcel.readInt(),
            lat = parcel.readDouble(),
            lng = parcel.readDouble(),
            municipality = parcel.readString(),
            area = parcel.readString(),
            street = parcel.readString(),
            postcode = parcel.readString(),
            fulladdress = parcel.readString(),
            country = parcel.readString(),
            countryCode = parcel.readString(),
            number = parcel.readString(),
            phone = parcel.readString(),
            state = parcel.readString(),
            title = parcel.readString(),
            bell = parcel.readString(),
            floor = parcel.readString(),
            comments = parcel.readString(),
            addr_country = parcel.readString(),
            count_stores = if (parcel.readInt() == 0) null else parcel.readInt(),
            used_counter = if (parcel.readInt() == 0) null else parcel.readInt(),
            used_last = if (parcel.readInt() != 0) parcel.readInt() else null,
            type = parcel.readString()
        )
    }

}
