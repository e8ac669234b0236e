// Stand-in for the Google Places SDK's Place (com.google.android.libraries.places), which is not
// served in a usable version here: only what the app reads of a fetched place.
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.LatLng;

public class Place {
    /** The place fields a fetch asks for. */
    public enum Field { ID, NAME, LAT_LNG, ADDRESS, ADDRESS_COMPONENTS }

    @Nullable private final String address;
    @Nullable private final LatLng latLng;
    @Nullable private final AddressComponents addressComponents;

    public Place(@Nullable String address, @Nullable LatLng latLng, @Nullable AddressComponents addressComponents) {
        this.address = address;
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    @Nullable public String getAddress() { return address; }

    @Nullable public LatLng getLatLng() { return latLng; }

    @Nullable public AddressComponents getAddressComponents() { return addressComponents; }
}
