// Stand-in for the Google Places SDK's Places entry point (the SDK is not served in a usable version
// here, and Google's Places service is not reachable): initialize() records the key,
// createClient() hands out a client whose calls fail as the unreachable service would, so an
// address search finds no predictions and a place fetch leaves the caller's state as it was.
package com.google.android.libraries.places.api;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.util.Locale;

public final class Places {
    @Nullable private static String apiKey;

    private Places() {}

    /** As the SDK: the key must not be empty; a later call replaces the key (the stand-in answers in no language). */
    public static synchronized void initialize(@NonNull Context context, @NonNull String key, @Nullable Locale language) {
        if (key.isEmpty()) throw new IllegalArgumentException("API Key must not be empty.");
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    /** As the SDK: a client is handed out only after {@link #initialize}. */
    @NonNull public static synchronized PlacesClient createClient(@NonNull Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient() {
            @NonNull @Override public Task<FetchPlaceResponse> fetchPlace(@NonNull FetchPlaceRequest request) {
                return Tasks.forException(unreachable());
            }

            @NonNull @Override public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(@NonNull FindAutocompletePredictionsRequest request) {
                return Tasks.forException(unreachable());
            }
        };
    }

    private static Exception unreachable() {
        return new IllegalStateException("Google Places is not reachable here (stand-in client)");
    }
}
