/*
 * Forwards one argument, together with the captured view model, to one of fourteen handlers chosen
 * by the index. Indices 0 to 2 serve getPlaceFromLatLng, 4 to 7 getYandexPlaceFromAddress, 8 to 11
 * getYandexPlaceFromAddressName and 12 showLoading, and all of these take a MapsViewState.
 */
package com.welmeLor.presentation.screen.profile.address.maps;

import com.welmeLor.data.model.objects.addresses.PlaceAddress;

import java.util.List;

import kotlin.jvm.functions.Function1;

import mapstate.MapsViewState;

// Shared lambda over the view model; the index picks which body runs.
public final class MapsViewModelDispatcher implements Function1 {
    public final int index;
    public final MapsViewModel viewModel;

    public MapsViewModelDispatcher(MapsViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                return MapsViewModel$getPlaceFromLatLng$1.startLoading(viewModel, (MapsViewState) obj);
            case 1:
                return MapsViewModel$getPlaceFromLatLng$1$2.onLoading(viewModel, (MapsViewState) obj);
            case 2:
                return MapsViewModel$getPlaceFromLatLng$1$2.onError(viewModel, (MapsViewState) obj);
            // Unlike its neighbours, this case expects a List of predictions rather than a
            // MapsViewState.
            case 3:
                return MapsViewModel$getPredictions$1.onPredictionsReceived(viewModel, (List) obj);
            case 4:
                return MapsViewModel$getYandexPlaceFromAddress$1.startLoading(viewModel, (MapsViewState) obj);
            case 5:
                return MapsViewModel$getYandexPlaceFromAddress$1$2.onLoading(viewModel, (MapsViewState) obj);
            case 6:
                return MapsViewModel$getYandexPlaceFromAddress$1$2.onError(viewModel, (MapsViewState) obj);
            case 7:
                return MapsViewModel$getYandexPlaceFromAddress$1$2.onFinished(viewModel, (MapsViewState) obj);
            // This group is ordered differently from indices 5 to 7: 9 is error, 10 finished and
            // 11 loading, so an index can't be mapped between the two groups by a fixed offset.
            case 8:
                return MapsViewModel$getYandexPlaceFromAddressName$1.startLoading(viewModel, (MapsViewState) obj);
            case 9:
                return MapsViewModel$getYandexPlaceFromAddressName$1$2.onError(viewModel, (MapsViewState) obj);
            case 10:
                return MapsViewModel$getYandexPlaceFromAddressName$1$2.onFinished(viewModel, (MapsViewState) obj);
            case 11:
                return MapsViewModel$getYandexPlaceFromAddressName$1$2.onLoading(viewModel, (MapsViewState) obj);
            case 12:
                return MapsViewModel$showLoading$1.applyLoading(viewModel, (MapsViewState) obj);
            // Takes a PlaceAddress and covers index 13 and any out-of-range value, so a stray
            // index such as 20 given a MapsViewState fails here with ClassCastException.
            default:
                return MapsViewModel.onPlaceAddress(viewModel, (PlaceAddress) obj);
        }
    }
}
