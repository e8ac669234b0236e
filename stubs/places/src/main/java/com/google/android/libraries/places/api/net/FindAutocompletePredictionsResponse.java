// Stand-in for the Google Places SDK's FindAutocompletePredictionsResponse (not served in a usable
// version here).
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import java.util.List;

public class FindAutocompletePredictionsResponse {
    @NonNull private final List<AutocompletePrediction> predictions;

    public FindAutocompletePredictionsResponse(@NonNull List<AutocompletePrediction> predictions) { this.predictions = predictions; }

    @NonNull public List<AutocompletePrediction> getAutocompletePredictions() { return predictions; }
}
