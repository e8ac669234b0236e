/*
 * Routes a one-argument call to a reservations handler chosen by lambdaId, pairing the stored
 * target with the incoming argument. The first four cases treat the target as a
 * ReservationsViewModel and the argument as an ActionContext, while the default treats them as a
 * Context and a Reservation and calls addReservationToCalendar.
 */
package com.welmeLor.presentation.screen.profile.reservations;

import android.content.Context;

import com.welmeLor.data.model.responses.reservation.Reservation;

import kotlin.jvm.functions.Function1;

import action.ActionContext;

// Shared body for several lambdas; lambdaId picks the one that runs.
public final class ReservationsContextCallback1 implements Function1 {
    public final int lambdaId;
    /**
     * Held as Object because its real type depends on lambdaId; building with id 4 and a view
     * model throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;

    public ReservationsContextCallback1(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return ReservationsViewModel$getReservations$1.startLoading((ReservationsViewModel) this.target, (ActionContext) obj);
            case 1:
                return ReservationsViewModel$getReservations$1$2.resetState((ReservationsViewModel) this.target, (ActionContext) obj);
            case 2:
                return ReservationsViewModel$getReservations$1$2.setLoadingState((ReservationsViewModel) this.target, (ActionContext) obj);
            case 3:
                return ReservationsViewModel$getReservations$1$2.clearLoadingState((ReservationsViewModel) this.target, (ActionContext) obj);
            default:
                return ReservationsScreenKt.addReservationToCalendar((Context) this.target, (Reservation) obj);
        }
    }
}
