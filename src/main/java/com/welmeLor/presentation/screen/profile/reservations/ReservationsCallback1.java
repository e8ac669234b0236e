/*
 * Turns one incoming argument into a call on one of four static handlers picked by lambdaId,
 * casting the argument to String or Reservation to suit the chosen handler.
 */
package com.welmeLor.presentation.screen.profile.reservations;

import com.welmeLor.data.model.responses.reservation.Reservation;

import kotlin.jvm.functions.Function1;

// Shared body for several lambdas; lambdaId picks the one that runs.
public final class ReservationsCallback1 implements Function1 {
    public final int lambdaId;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 and 2 expect a String, while 1 and the default, which means 3 and above or any
        // negative id, expect a Reservation; an argument of the other type throws
        // ClassCastException at the cast.
        switch (this.lambdaId) {
            case 0:
                return ComposableSingletons$ReservationsScreenUIKt$2.ignoreReservationId((String) obj);
            case 1:
                return ComposableSingletons$ReservationsScreenUIKt$2.ignoreReservation((Reservation) obj);
            case 2:
                return ComposableSingletons$ReservationsScreenUIKt$3.ignoreReservationId((String) obj);
            default:
                return ComposableSingletons$ReservationsScreenUIKt$3.ignoreReservation((Reservation) obj);
        }
    }

    public ReservationsCallback1(int i) {
        this.lambdaId = i;
    }
}
