/*
 * Holds a geocoding response, either a list of results or a single result, plus flat address
 * fields (street, number, area, city, postal code, country) derived from it. setAddressFromPlace
 * fills the flat fields from a Places SDK FetchPlaceResponse. setFromAddressComponents fills them
 * from the first usable entry of results. FlavorUtils.usesYandexMaps swaps which component types
 * feed area and which feed city. The object travels through a Parcel, so writeToParcel and Creator
 * must keep the same field order.
 */
package com.welmeLor.data.model.objects.addresses.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.util.FlavorUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceResponse

/**
 * Only results and result carry JSON names; the other fields are filled by the two setter methods
 * or restored from a parcel.
 */
data class GoogleResponse constructor(@Expose @SerializedName("results") val results: List<AddressResult?>? = arrayListOf(),
                                      @Expose @SerializedName("result") var result: AddressResult? = null,
                                      var location: AddressLocation? = null,
                                      var fulladdress: String? = null,
                                      var latlng: LatLng? = null,
                                      var route: String? = null,
                                      var number:String? = null,
                                      var locality:String? = null,
                                      var postalCode: String? = null,
                                      var country: String? = null,
                                      var street: String? = null,
                                      var area:String? = null,
                                      var city:String? = null) : BaseResponse(), Parcelable {

    /**
     * Populate fields from a Google Places FetchPlaceResponse.
     * Maps the Place and its address components to the fields of this response.
     */
    fun setAddressFromPlace(fetchPlaceResponse: FetchPlaceResponse) {
        val place: Place = fetchPlaceResponse.place
        fulladdress = place.address
        latlng = place.latLng
        // Components without types are skipped, and a later match overwrites an earlier one for
        // every field except area, which keeps the first non-empty value.
        place.addressComponents?.asList()?.forEach { component ->
            val types = component?.types ?: return@forEach
            // The route name goes to street here, while setFromAddressComponents writes it to
            // route.
            if ("route" in types) street = component.name
            if ("street_number" in types) number = component.name
            // The name gets a trailing space. Without the Yandex flag, a component typed
            // ["locality","political"] named "Springfield" sets area to "Springfield ". With the
            // flag, administrative_area_level_1 feeds area instead.
            if ((if (FlavorUtils.usesYandexMaps) "administrative_area_level_1" else "locality") in types && area.isNullOrEmpty()) area = "${component.name} "
            // administrative_area_level_3 is used only when the same component lacks the preferred
            // type; a later component can still overwrite city.
            if ((if (FlavorUtils.usesYandexMaps) "locality" else "administrative_area_level_1") in types) city = "${component.name} "
            else if ("administrative_area_level_3" in types) city = "${component.name} "
            // A plus code serves as the postal code only when the component is not also typed
            // postal_code.
            if ("postal_code" in types) postalCode = component.name
            else if ("plus_code" in types) postalCode = component.name
            if ("country" in types) country = component.name
        }
    }

    fun setFromAddressComponents(addressLocation:AddressLocation?=null){
        // On null or empty results nothing changes, so previously set fields stay as they were.
        if((results?.size ?: 0) > 0){
            // Results typed as plus codes are skipped
            val workingResults = results?.filter { result->
                result?.types?.contains("plus_code") != true
            }
            // A caller-supplied location takes precedence over the geometry of the first
            // non-plus-code result.
            location = addressLocation ?: workingResults?.firstOrNull()?.geometry?.location
            fulladdress = workingResults?.firstOrNull()?.formattedAddress
            // If every result is a plus code, result becomes null and no component fields are set.
            result = workingResults?.firstOrNull()
            workingResults?.firstOrNull()?.addressComponents?.forEach { addressComponent ->
                val types = addressComponent?.types?.takeIf { it.isNotEmpty() } ?: return@forEach
                if ("route" in types) route = addressComponent.longName
                if ("street_number" in types) number = addressComponent.longName
                // Unlike setAddressFromPlace, values here have no trailing space, and area is
                // overwritten by each matching component, so the last one wins.
                if ((if (FlavorUtils.usesYandexMaps) "administrative_area_level_1" else "locality") in types) area = addressComponent.longName
                if ((if (FlavorUtils.usesYandexMaps) "locality" else "administrative_area_level_1") in types) city = addressComponent.longName
                else if ("administrative_area_level_3" in types) city = addressComponent.longName
                if ("postal_code" in types) postalCode = addressComponent.longName
                if ("country" in types) country = addressComponent.longName
            }
        }
    }

    /**
     * Each nullable object is written as an int flag (1 present, 0 null) before its contents.
     * Creator.createFromParcel reads in exactly this order, so adding or moving a field needs the
     * same change in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (results != null) 1 else 0)
        if (results != null) {
            // The list size precedes the per-element flags so the reader knows how many elements
            // to read.
            dest.writeInt(results.size)
            for (result in results){
                dest.writeInt(if (result != null) 1 else 0)
                if(result!=null){
                    result.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeInt(if (result != null) 1 else 0)
        if (result != null) {
            result!!.writeToParcel(dest, flags)
        }
        dest.writeInt(if (location != null) 1 else 0)
        if (location != null) {
            location!!.writeToParcel(dest, flags)
        }
        dest.writeString(fulladdress)
        // latlng is written with writeParcelable, so the reader must use readParcelable with a
        // class loader.
        dest.writeParcelable(latlng, flags)
        dest.writeString(route)
        dest.writeString(number)
        dest.writeString(locality)
        dest.writeString(postalCode)
        dest.writeString(country)
        dest.writeString(street)
        dest.writeString(area)
        dest.writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "GoogleResponse(results=$results, " +
                "result=$result, " +
                "location=$location, " +
                "fulladdress=$fulladdress, " +
                "latlng=$latlng, " +
                "route=$route, " +
                "number=$number, " +
                "locality=$locality, " +
                "postalCode=$postalCode, " +
                "country=$country, " +
                "street=$street, " +
                "area=$area, " +
                "city=$city)"
    }

    class Creator : Parcelable.Creator<GoogleResponse> {
        override fun createFromParcel(parcel: Parcel): GoogleResponse {
            return GoogleResponse(
                    if (parcel.readInt() == 0) null else ArrayList<AddressResult?>().apply {
                        // The range end is evaluated once, so the size int is read before any
                        // element flag.
                        for (i in 0 until parcel.readInt()){
                            if (parcel.readInt() == 0) add(null) else add(AddressResult.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else AddressResult.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AddressLocation.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readParcelable(GoogleResponse::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<GoogleResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleResponse> = Creator()
    }

}
