/*
 * Captures a SheetState, a list, a ConfigResponse and a callback, and replays them when invoked
 * with an n_2 and a boxed Integer. For id 0 everything goes to
 * MakeReservationScreenUIKt.invokeTimeSheet, and for any other id to
 * StartOrderSheetScreenKt.timeSheetRecompose. Both targets get identical arguments, so lambdaId
 * alone picks which one runs.
 */
package com.welmeLor.presentation.screen.profile.reservations.make;

import ui.sheet.SheetState;

import Y.n_2;

import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared body for several lambdas; lambdaId picks the one that runs.
public final class MakeReservationItemsCallback2 implements Function2 {
    public final int lambdaId;
    public final ConfigResponse config;
    public final List items;
    public final Function1 onSelect;
    public final SheetState sheetState;
    public final int changed;

    /**
     * The last int is lambdaId and the one before it is changed, so new
     * MakeReservationItemsCallback2(s, l, c, f, 5, 0) calls invokeTimeSheet with changed 5.
     */
    public MakeReservationItemsCallback2(SheetState sheetState, List list, ConfigResponse configResponse, Function1 function1, int i, int i2) {
        this.lambdaId = i2;
        this.sheetState = sheetState;
        this.items = list;
        this.config = configResponse;
        this.onSelect = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // obj2 is unboxed, so a null second argument throws NullPointerException.
                return MakeReservationScreenUIKt.invokeTimeSheet(this.sheetState, this.items, this.config, this.onSelect, this.changed, (n_2) obj, ((Integer) obj2).intValue());
            default:
                return StartOrderSheetScreenKt.timeSheetRecompose(this.sheetState, this.items, this.config, this.onSelect, this.changed, (n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
