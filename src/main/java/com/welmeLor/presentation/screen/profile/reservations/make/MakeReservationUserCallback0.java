/*
 * Produces one of four values from a stored User, with lambdaId choosing which
 * MakeReservationScreenUIKt method receives that user.
 */
package com.welmeLor.presentation.screen.profile.reservations.make;

import com.welmeLor.data.model.objects.user.User;

import kotlin.jvm.functions.Function0;

// Shared body for several lambdas; lambdaId picks the one that runs.
public final class MakeReservationUserCallback0 implements Function0 {
    public final int lambdaId;
    public final User user;

    /**
     * Unlike the sibling callbacks, this constructor takes the id first; ids of 3 and up, or
     * negative ids, reach createLastNameState.
     */
    public MakeReservationUserCallback0(int i, User user) {
        this.lambdaId = i;
        this.user = user;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return MakeReservationScreenUIKt.createFirstNameState(this.user);
            case 1:
                return MakeReservationScreenUIKt.createEmailState(this.user);
            case 2:
                return MakeReservationScreenUIKt.createPhoneState(this.user);
            default:
                return MakeReservationScreenUIKt.createLastNameState(this.user);
        }
    }
}
