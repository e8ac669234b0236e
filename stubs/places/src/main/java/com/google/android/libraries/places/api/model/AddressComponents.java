// Stand-in for the Google Places SDK's AddressComponents (not served in a usable version here).
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;
import java.util.List;

public class AddressComponents {
    @NonNull private final List<AddressComponent> components;

    public AddressComponents(@NonNull List<AddressComponent> components) { this.components = components; }

    @NonNull public List<AddressComponent> asList() { return components; }
}
