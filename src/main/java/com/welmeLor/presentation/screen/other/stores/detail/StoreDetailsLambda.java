/*
 * Holds a sheet state, an e0_2, a v_2 and an int. When invoked with two arguments, it forwards all
 * of them to one of two sheet functions, chosen by the flags value fixed at construction.
 */
package com.welmeLor.presentation.screen.other.stores.detail;

import Y.e0_2;
import Y.n_2;

import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetScreenKt;

import kotlin.jvm.functions.Function2;

import s0.v_2;

import ui.sheet.SheetState;

public final class StoreDetailsLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 calls the store-details sheet function, and any other value
     * calls the start-order sheet function.
     */
    public final int flags;
    public final SheetState state;
    public final e0_2 controller;
    public final v_2 navigator;
    public final int source;

    /**
     * The fourth argument is stored as source and the fifth as flags. For example, (state,
     * controller, navigator, 0, 1) gives source 0 and takes the start-order branch.
     */
    public StoreDetailsLambda(
            SheetState sheetState,
            e0_2 mutableState,
            v_2 colorDefaults,
            int i, int i2) {
        this.state = sheetState;
        this.controller = mutableState;
        this.navigator = colorDefaults;
        this.source = i;
        this.flags = i2;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer;
        int changed;
        // Both branches cast the first argument to n_2 and unbox the second from Integer, so a
        // null second argument throws NullPointerException before any sheet function runs.
        switch (this.flags) {
            case 0:
                composer = (n_2) obj;
                changed = (Integer) obj2;
                return StoreDetailsScreenUIKt.recomposeScheduleSheet(
                        this.state,
                        this.controller,
                        this.navigator,
                        this.source,
                        composer,
                        changed
                );
            default:
                composer = (n_2) obj;
                changed = (Integer) obj2;
                return StartOrderSheetScreenKt.scheduleSheetRecompose(
                        this.state,
                        this.controller,
                        this.navigator,
                        this.source,
                        composer,
                        changed
                );
        }
    }
}
