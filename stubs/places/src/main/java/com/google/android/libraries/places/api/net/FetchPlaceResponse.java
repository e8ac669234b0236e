// Stand-in for the Google Places SDK's FetchPlaceResponse (not served in a usable version here).
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import com.google.android.libraries.places.api.model.Place;

public class FetchPlaceResponse {
    @NonNull private final Place place;

    public FetchPlaceResponse(@NonNull Place place) { this.place = place; }

    @NonNull public Place getPlace() { return place; }
}
