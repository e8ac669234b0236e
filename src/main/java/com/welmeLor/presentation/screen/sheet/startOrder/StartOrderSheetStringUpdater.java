/*
 * Binds a view model and one string into a one-argument function over StartOrderViewState that
 * returns whatever the chosen updateState method returns.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import app.order.StartOrderViewState;

import kotlin.jvm.functions.Function1;

/**
 * Applies the captured date or time text to the state, chosen by the index.
 */
public final class StartOrderSheetStringUpdater implements Function1 {
    public final StartOrderSheetViewModel getValue;
    public final String init;
    public final int returnType;

    public StartOrderSheetStringUpdater(StartOrderSheetViewModel viewModel, String value, int i) {
        this.returnType = i;
        this.getValue = viewModel;
        this.init = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 calls the date selection update; any other index calls the time update, each
        // with the same view model, string and state.
        switch (this.returnType) {
            case 0:
                return StartOrderSheetViewModel$updateDateSelection$1.updateState(this.getValue, this.init, (StartOrderViewState) obj);
            default:
                return StartOrderSheetViewModel$updateTime$1.updateState(this.getValue, this.init, (StartOrderViewState) obj);
        }
    }
}
