/*
 * Turns one captured object and an index into a one-argument function that routes each call to one
 * of nine static lambda bodies. Indexes 0 to 7 treat the captured object as a
 * StartOrderSheetViewModel and the argument as a StartOrderViewState, and hand both to a
 * getReservationSchedule, getStores or getStoresWithSchedule lambda. Every other index treats them
 * as a MutableState and a Map for StartOrderSheetNavigation.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import app.order.StartOrderViewState;

import runtime.MutableState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of the start order state lambdas, chosen by the index, with the captured value and the argument.
 */
public final class StartOrderSheetViewModelDispatcher implements Function1 {
    public final Object init;
    public final int returnType;

    /**
     * The target's type must suit the index. A view model given with index 8 or -1 falls to the
     * default branch and fails the MutableState cast.
     */
    public StartOrderSheetViewModelDispatcher(Object target, int i) {
        this.returnType = i;
        this.init = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Grouping: 0 to 3 go to getReservationSchedule bodies, 4 goes to getStores, and 5 to 7 go
        // to getStoresWithSchedule. For example, index 6 calls getStoresWithSchedule$begin with
        // the view model and the state.
        switch (this.returnType) {
            case 0:
                return StartOrderSheetViewModel$getReservationSchedule$1.invokeSuspend$lambda$0$lambda$1$lambda$0(
                        (StartOrderSheetViewModel) this.init, (StartOrderViewState) obj);
            case 1:
                return StartOrderSheetViewModel$getReservationSchedule$1$2.invokeSuspend$lambda$4$lambda$3$lambda$2(
                        (StartOrderSheetViewModel) this.init, (StartOrderViewState) obj);
            case 2:
                return StartOrderSheetViewModel$getReservationSchedule$1$2.invokeSuspend$lambda$1$lambda$0(
                        (StartOrderSheetViewModel) this.init, (StartOrderViewState) obj);
            case 3:
                return StartOrderSheetViewModel$getReservationSchedule$1$2.emit$lambda$8$lambda$7$lambda$6(
                        (StartOrderSheetViewModel) this.init, (StartOrderViewState) obj);
            case 4:
                return StartOrderSheetViewModel$getStores$1.emit$lambda$8$lambda$5(
                        (StartOrderSheetViewModel) this.init, (StartOrderViewState) obj);
            case 5:
                return StartOrderSheetViewModel$getStoresWithSchedule$1$1.invokeSuspend$lambda$1$lambda$0(
                        (StartOrderSheetViewModel) this.init, (StartOrderViewState) obj);
            case 6:
                return StartOrderSheetViewModel$getStoresWithSchedule$1$1.getStoresWithSchedule$begin(
                        (StartOrderSheetViewModel) this.init, (StartOrderViewState) obj);
            case 7:
                return StartOrderSheetViewModel$getStoresWithSchedule$1$1.emit$lambda$8$lambda$7$lambda$6(
                        (StartOrderSheetViewModel) this.init, (StartOrderViewState) obj);
            default:
                return StartOrderSheetScreenKt.StartOrderSheetNavigation$lambda$2$lambda$1(
                        (MutableState) this.init, (Map) obj);
        }
    }
}
