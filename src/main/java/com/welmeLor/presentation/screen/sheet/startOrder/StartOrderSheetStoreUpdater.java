/*
 * Binds a view model and a store into a one-argument function. The function receives a
 * StartOrderViewState and returns the result of one of two updateState methods, each given the
 * view model, the store and the state.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import app.order.StartOrderViewState;

import com.welmeLor.data.model.responses.stores.Store;

import kotlin.jvm.functions.Function1;

/**
 * Applies the captured store to the state, from an address or a reservation depending on the index.
 */
public final class StartOrderSheetStoreUpdater implements Function1 {
    public final StartOrderSheetViewModel getValue;
    public final Store init;
    public final int returnType;

    public StartOrderSheetStoreUpdater(StartOrderSheetViewModel viewModel, Store store, int i) {
        this.returnType = i;
        this.getValue = viewModel;
        this.init = store;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only index 0 takes the address path; 1, or any other value, takes the reservation path.
        switch (this.returnType) {
            case 0:
                return StartOrderSheetViewModel$updateSelectedStoreFromAddress$1.updateState(this.getValue, this.init, (StartOrderViewState) obj);
            default:
                return StartOrderSheetViewModel$updateSelectedStoreFromReservation$1.updateState(this.getValue, this.init, (StartOrderViewState) obj);
        }
    }
}
