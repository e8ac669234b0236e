/*
 * Pairs the view model with one captured value and one invoke argument, and the types of both
 * depend on the index. Index 0 applies a LatLng and index 1 a prediction List to a MapsViewState
 * through view model helpers. Index 2 passes an x_2 with a PlaceResponse to MapsScreenKt, and the
 * default passes a MutableState with a Map.
 */
package com.welmeLor.presentation.screen.profile.address.maps;

import I4.x_2;

import androidx.compose.runtime.MutableState;

import com.welmeLor.data.model.responses.PlaceResponse;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import mapstate.MapsViewState;

// Shared lambda over the view model and one captured value; the index picks which body runs.
public final class MapsViewModelLambda implements Function1 {
    public final int index;
    public final MapsViewModel viewModel;
    /**
     * Declared as Object, so nothing checks at construction that it matches the index; a mismatch
     * surfaces only as a ClassCastException on invoke.
     */
    public final Object captured;

    public MapsViewModelLambda(MapsViewModel viewModel, Object captured, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                {
                    LatLng latLng = (LatLng) captured;
                    MapsViewState state = (MapsViewState) obj;
                    return MapsViewModel$getMyLoc$1$1.applyLocation(viewModel, latLng, state);
                }
            case 1:
                {
                    List predictions = (List) captured;
                    MapsViewState state = (MapsViewState) obj;
                    return MapsViewModel$getPredictions$1.applyPredictions(viewModel, predictions, state);
                }
            case 2:
                {
                    x_2 controller = (x_2) captured;
                    PlaceResponse response = (PlaceResponse) obj;
                    return MapsScreenKt.onPlaceSelected(viewModel, controller, response);
                }
            // Index 3 and any other unmatched value land here, expecting a MutableState capture
            // and a Map argument.
            default:
                {
                    MutableState textState = (MutableState) captured;
                    Map map = (Map) obj;
                    return MapsScreenKt.onPredictionsLoaded(viewModel, textState, map);
                }
        }
    }
}
