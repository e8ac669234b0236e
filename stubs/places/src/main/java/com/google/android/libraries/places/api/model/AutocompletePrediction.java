// Stand-in for the Google Places SDK's AutocompletePrediction (not served in a usable version
// here): the place id and the full text of one prediction.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AutocompletePrediction {
    @NonNull private final String placeId;
    @NonNull private final String fullText;

    public AutocompletePrediction(@NonNull String placeId, @NonNull String fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    @NonNull public String getPlaceId() { return placeId; }

    /** The full text, with the given style over the whole of it (the SDK styles the matched parts). */
    @NonNull public SpannableString getFullText(@Nullable CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(fullText);
        if (matchStyle != null && !fullText.isEmpty()) {
            text.setSpan(CharacterStyle.wrap(matchStyle), 0, fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
