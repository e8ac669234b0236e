// Stand-in for the Google Places SDK's PlacesClient (not served in a usable version here): the two
// calls the app makes.
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    @NonNull Task<FetchPlaceResponse> fetchPlace(@NonNull FetchPlaceRequest request);

    @NonNull Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(@NonNull FindAutocompletePredictionsRequest request);
}
