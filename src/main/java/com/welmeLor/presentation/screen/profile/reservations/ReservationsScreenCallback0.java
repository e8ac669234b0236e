/*
 * Pairs a SheetState and a coroutine scope with one of three ReservationsScreenKt actions picked
 * by lambdaId, so a no-argument callback can reach the sheet and the scope.
 */
package com.welmeLor.presentation.screen.profile.reservations;

import ui.sheet.SheetState;

import ec.B_2;

import jc.c_2;

import kotlin.jvm.functions.Function0;

// Shared body for several lambdas; lambdaId picks the one that runs.
public final class ReservationsScreenCallback0 implements Function0 {
    public final int lambdaId;
    public final SheetState sheetState;
    /**
     * Only set from the c_2 constructor parameter, so the c_2 casts in invoke hold.
     */
    public final B_2 coroutineScope;

    public ReservationsScreenCallback0(c_2 coroutineScope, SheetState sheetState, int i) {
        this.lambdaId = i;
        this.sheetState = sheetState;
        this.coroutineScope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return ReservationsScreenKt.launchMakeReservationState(this.sheetState, (c_2) this.coroutineScope);
            case 1:
                return ReservationsScreenKt.launchCancelReservation(this.sheetState, (c_2) this.coroutineScope);
            // Any id other than 0 and 1, such as 2 or -1, reaches launchMakeReservationFlow.
            default:
                return ReservationsScreenKt.launchMakeReservationFlow(this.sheetState, (c_2) this.coroutineScope);
        }
    }
}
