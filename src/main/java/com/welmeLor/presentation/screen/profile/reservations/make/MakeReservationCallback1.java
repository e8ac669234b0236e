/*
 * Acts as any of six one-argument placeholders for the make-reservation screens; lambdaId picks a
 * method on one of two ComposableSingletons holders and decides whether the argument is cast to
 * String or to ReservationRequest.
 */
package com.welmeLor.presentation.screen.profile.reservations.make;

import com.welmeLor.data.model.responses.reservation.ReservationRequest;

import kotlin.jvm.functions.Function1;

// Shared body for several lambdas; lambdaId picks the one that runs.
public final class MakeReservationCallback1 implements Function1 {
    public final int lambdaId;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0, 1, 3 and 4 need a String, while 2 and the default, meaning 5 and any unlisted
        // value, need a ReservationRequest; an argument of the other type throws
        // ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return ComposableSingletons$MakeReservationScreenUIKt$1.ignoreNoteChange((String) obj);
            case 1:
                return ComposableSingletons$MakeReservationScreenUIKt$1.ignoreTextChange((String) obj);
            case 2:
                return ComposableSingletons$MakeReservationScreenUIKt$1.ignoreRequest((ReservationRequest) obj);
            case 3:
                return ComposableSingletons$MakeReservationScreenUIKt$2.ignoreNoteChange((String) obj);
            case 4:
                return ComposableSingletons$MakeReservationScreenUIKt$2.ignoreTextChange((String) obj);
            default:
                return ComposableSingletons$MakeReservationScreenUIKt$2.ignoreRequest((ReservationRequest) obj);
        }
    }

    public MakeReservationCallback1(int i) {
        this.lambdaId = i;
    }
}
