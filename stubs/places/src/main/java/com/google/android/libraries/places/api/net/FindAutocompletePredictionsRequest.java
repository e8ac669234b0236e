// Stand-in for the Google Places SDK's FindAutocompletePredictionsRequest (not served in a usable
// version here): the query text, country and type filters, and the session it belongs to.
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds an autocomplete query with country and type filters, both empty lists until set, and an
 * optional session token. Unlike the SDK's request, this stub offers no location bias, location
 * restriction, origin or cancellation token.
 */
public final class FindAutocompletePredictionsRequest {
    @Nullable private final String query;
    @NonNull private final List<String> countries;
    @NonNull private final List<String> typesFilter;
    @Nullable private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder b) {
        query = b.query;
        countries = b.countries;
        typesFilter = b.typesFilter;
        sessionToken = b.sessionToken;
    }

    @Nullable public String getQuery() { return query; }
    @NonNull public List<String> getCountries() { return countries; }
    @NonNull public List<String> getTypesFilter() { return typesFilter; }
    @Nullable public AutocompleteSessionToken getSessionToken() { return sessionToken; }

    @NonNull public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private String query;
        private List<String> countries = Collections.emptyList();
        private List<String> typesFilter = Collections.emptyList();
        private AutocompleteSessionToken sessionToken;

        @NonNull public Builder setQuery(@Nullable String query) { this.query = query; return this; }
        @NonNull public Builder setCountries(@NonNull String... countries) { this.countries = Arrays.asList(countries); return this; }
        @NonNull public Builder setTypesFilter(@NonNull List<String> typesFilter) { this.typesFilter = typesFilter; return this; }
        @NonNull public Builder setSessionToken(@Nullable AutocompleteSessionToken token) { sessionToken = token; return this; }

        @NonNull public FindAutocompletePredictionsRequest build() { return new FindAutocompletePredictionsRequest(this); }
    }
}
