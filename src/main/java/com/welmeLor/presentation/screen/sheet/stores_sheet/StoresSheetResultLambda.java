/*
 * Defers a state update for the stores sheet. The view model and a payload are captured at
 * construction. Later, invoke receives the current StoresSheetState and hands all three to the
 * helper chosen by the index: index 0 applies a LatLng, index 1 a StoresResponse from the
 * reservation-schedule flow, and any other index a Resource from the stores flow.
 */
package com.welmeLor.presentation.screen.sheet.stores_sheet;

import com.welmeLor.data.model.responses.stores.StoresResponse;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;

import resource.Resource;
import state.StoresSheetState;

public final class StoresSheetResultLambda implements Function1 {
    public final StoresSheetViewModel $viewModel;
    /**
     * The expected type of this payload depends on $switch, and it is cast only inside invoke.
     */
    public final Object $value;
    public final int $switch;

    public StoresSheetResultLambda(StoresSheetViewModel viewModel, Object value, int switchIndex) {
        this.$switch = switchIndex;
        this.$viewModel = viewModel;
        this.$value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.$switch;
        StoresSheetState sheetState = (StoresSheetState) obj;
        switch (index) {
            case 0:
                return StoresSheetViewModel$1$1.applyLatLngState(this.$viewModel, (LatLng) this.$value, sheetState);
            case 1:
                return StoresSheetViewModel$getReservationSchedule$1$2.applyStoresResponse(this.$viewModel, (StoresResponse) this.$value, sheetState);
            default:
                return StoresSheetViewModel$getStores$1$2.applyResult(this.$viewModel, (Resource) this.$value, sheetState);
        }
    }
}
