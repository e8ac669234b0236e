// Stand-in for the Google Places SDK's AddressComponent (not served in a usable version here).
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;
import java.util.List;

public class AddressComponent {
    @NonNull private final String name;
    @NonNull private final List<String> types;

    public AddressComponent(@NonNull String name, @NonNull List<String> types) {
        this.name = name;
        this.types = types;
    }

    @NonNull public String getName() { return name; }

    @NonNull public List<String> getTypes() { return types; }
}
