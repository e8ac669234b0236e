/*
 * Holds three untyped values and an index. On a no-argument call, it casts the values to the types
 * the chosen body expects, calls that body and returns its result. Two bodies belong to
 * StartOrderSheetScreenUIKt$StartOrderSheetScreenUI$4 and the third to StartOrderSheetNavigation.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import scope.CoroutineScopeImpl;

import runtime.MutableState;

import app.order.StartOrderViewState;

import com.welmeLor.data.model.responses.stores.Store;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.sheet.SheetState;

/**
 * Runs one of the start order sheet lambdas, chosen by the index, with the three captured values.
 */
public final class StartOrderSheetTask implements Function0 {
    public final int getValue;
    public final Object apply;
    public final Object get;
    public final Object init;

    public StartOrderSheetTask(Object first, Object second, Object third, int i) {
        this.getValue = i;
        this.apply = first;
        this.get = second;
        this.init = third;
    }

    @Override
    public final Object invoke() {
        // Slot types by index: 0 expects a Function1, a StartOrderViewState and a MutableState; 1
        // expects a Store, a Function0 and a MutableState; any other index expects a
        // CoroutineScopeImpl and two SheetState values. Wrong types surface as ClassCastException
        // only when invoke runs.
        switch (this.getValue) {
            case 0:
                {
                    StartOrderViewState startOrderViewState = (StartOrderViewState) this.get;
                    MutableState mutableState = (MutableState) this.init;
                    return StartOrderSheetScreenUIKt$StartOrderSheetScreenUI$4.invoke$lambda$7(
                            (Function1) this.apply, startOrderViewState, mutableState);
                }
            case 1:
                {
                    Function0 action = (Function0) this.get;
                    MutableState mutableState = (MutableState) this.init;
                    return StartOrderSheetScreenUIKt$StartOrderSheetScreenUI$4.invoke$lambda$14(
                            (Store) this.apply, action, mutableState);
                }
            default:
                return StartOrderSheetScreenKt.StartOrderSheetNavigation$lambda$2(
                        (CoroutineScopeImpl) this.apply, (SheetState) this.get, (SheetState) this.init);
        }
    }
}
