// Stand-in for the Google Places SDK's AutocompleteSessionToken (not served in a usable version
// here): an opaque token grouping autocomplete queries and the following fetch into one session.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;
import java.util.UUID;

public final class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(String id) { this.id = id; }

    @NonNull public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @NonNull @Override public String toString() { return id; }
}
