/*
 * Maps a stored integer to one of seven no-argument callbacks for the reservations screens, so one
 * class can stand in for each of them; invoke calls the chosen static method and returns its
 * result unchanged.
 */
package com.welmeLor.presentation.screen.profile.reservations;

import kotlin.jvm.functions.Function0;

// Shared body for several lambdas; lambdaId picks the one that runs.
public final class ReservationsCallback0 implements Function0 {
    /**
     * Fixed at construction; 0 to 5 each pick a case, and every other value, negatives included,
     * falls to the default, so an id of 9 runs emptyUnitAction.
     */
    public final int lambdaId;

    public ReservationsCallback0(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return ComposableSingletons$ReservationsScreenUIKt$2.ignoreBack();
            case 1:
                return ComposableSingletons$ReservationsScreenUIKt$2.ignoreMakeReservation();
            case 2:
                return ComposableSingletons$ReservationsScreenUIKt$3.ignoreBack();
            case 3:
                return ComposableSingletons$ReservationsScreenUIKt$3.ignoreMakeReservation();
            case 4:
                return ComposableSingletons$SuccessReservationScreenUIKt$1.emptyAction();
            case 5:
                return ComposableSingletons$SuccessReservationScreenUIKt$2.emptyAction();
            default:
                return ReservationsScreenKt.emptyUnitAction();
        }
    }
}
