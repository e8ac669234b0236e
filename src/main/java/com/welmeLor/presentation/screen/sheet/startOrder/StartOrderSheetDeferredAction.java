/*
 * Holds an index and two untyped values. When called with no arguments, it casts the values to the
 * types the chosen body needs and returns that body's result.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import runtime.MutableState;

import android.content.Context;

import app.order.StartOrderViewState;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of the start order sheet lambdas, chosen by the index, with the two captured values.
 */
public final class StartOrderSheetDeferredAction implements Function0 {
    public final int apply;
    public final Object invoke;
    public final Object get;

    public StartOrderSheetDeferredAction(int i, Object first, Object second) {
        this.apply = i;
        this.invoke = first;
        this.get = second;
    }

    @Override
    public final Object invoke() {
        // The casts depend on the index: 0 needs two MutableState values, 1 needs a
        // StartOrderViewState then a Function0, and anything else needs a StartOrderSheetViewModel
        // then a Context. A mismatch throws ClassCastException when invoke runs, not at
        // construction.
        switch (this.apply) {
            case 0:
                return StartOrderSheetScreenUIKt$StartOrderSheetScreenUI$4.invoke$lambda$5(
                        (MutableState) this.invoke, (MutableState) this.get);
            case 1:
                return StartOrderSheetScreenKt.StartOrderSheetScreen$lambda$3(
                        (StartOrderViewState) this.invoke, (Function0) this.get);
            default:
                return StartOrderSheetScreenKt.StartOrderSheetScreen$lambda$1(
                        (StartOrderSheetViewModel) this.invoke, (Context) this.get);
        }
    }
}
