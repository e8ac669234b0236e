/*
 * Binds a coroutine scope, a ReservationsViewModel and a SheetState to one of two
 * ReservationsScreenKt actions, launchCancelReservationAndReload or
 * launchMakeReservationAndReload, so invoke can call either with those three values. An id of 0
 * picks the cancel path, and any other value picks the make path.
 */
package com.welmeLor.presentation.screen.profile.reservations;

import ui.sheet.SheetState;

import ec.B_2;

import jc.c_2;

import kotlin.jvm.functions.Function0;

// Shared body for several lambdas; lambdaId picks the one that runs.
public final class ReservationsModelCallback0 implements Function0 {
    public final int lambdaId;
    /**
     * Declared as B_2 but only ever set from the c_2 constructor argument, which is why the cast
     * back to c_2 in invoke holds.
     */
    public final B_2 coroutineScope;
    public final ReservationsViewModel viewModel;
    public final SheetState sheetState;

    public ReservationsModelCallback0(c_2 coroutineScope, ReservationsViewModel reservationsViewModel, SheetState sheetState, int i) {
        this.lambdaId = i;
        this.coroutineScope = coroutineScope;
        this.viewModel = reservationsViewModel;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return ReservationsScreenKt.launchCancelReservationAndReload((c_2) this.coroutineScope, this.viewModel, this.sheetState);
            default:
                return ReservationsScreenKt.launchMakeReservationAndReload((c_2) this.coroutineScope, this.viewModel, this.sheetState);
        }
    }
}
