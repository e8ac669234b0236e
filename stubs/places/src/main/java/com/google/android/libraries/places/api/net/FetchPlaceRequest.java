// Stand-in for the Google Places SDK's FetchPlaceRequest (not served in a usable version here):
// a place id, the fields wanted and the session it belongs to.
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import java.util.List;

/**
 * Builds a fetch request holding a place id, the wanted fields and an optional session token.
 * Unlike the SDK's request, this stub has no cancellation token or builder setter for one.
 */
public final class FetchPlaceRequest {
    @NonNull private final String placeId;
    @NonNull private final List<Place.Field> placeFields;
    @Nullable private final AutocompleteSessionToken sessionToken;

    private FetchPlaceRequest(Builder b) {
        placeId = b.placeId;
        placeFields = b.placeFields;
        sessionToken = b.sessionToken;
    }

    @NonNull public String getPlaceId() { return placeId; }
    @NonNull public List<Place.Field> getPlaceFields() { return placeFields; }
    @Nullable public AutocompleteSessionToken getSessionToken() { return sessionToken; }

    @NonNull public static Builder builder(@NonNull String placeId, @NonNull List<Place.Field> placeFields) {
        return new Builder(placeId, placeFields);
    }

    public static final class Builder {
        private final String placeId;
        private final List<Place.Field> placeFields;
        private AutocompleteSessionToken sessionToken;

        Builder(String placeId, List<Place.Field> placeFields) {
            this.placeId = placeId;
            this.placeFields = placeFields;
        }

        @NonNull public Builder setSessionToken(@Nullable AutocompleteSessionToken token) { sessionToken = token; return this; }

        @NonNull public FetchPlaceRequest build() { return new FetchPlaceRequest(this); }
    }
}
