/*
 * Wraps one stored object as a no-argument callback. lambdaId decides whether the object is a
 * Function0 handed to a SuccessReservationScreenUIKt click handler or an e0_2 handed to
 * clearErrorState.
 */
package com.welmeLor.presentation.screen.profile.reservations;

import Y.e0_2;

import kotlin.jvm.functions.Function0;

// Shared body for several lambdas; lambdaId picks the one that runs.
public final class ReservationsSuccessCallback0 implements Function0 {
    public final int lambdaId;
    public final Object target;

    public ReservationsSuccessCallback0(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return SuccessReservationScreenUIKt.onHeaderCloseClick((Function0) this.target);
            case 1:
                return SuccessReservationScreenUIKt.onGotItClick((Function0) this.target);
            // Any id but 0 or 1 treats target as e0_2, so a Function0 target here throws
            // ClassCastException.
            default:
                return ReservationsScreenKt.clearErrorState((e0_2) this.target);
        }
    }
}
