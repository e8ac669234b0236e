/*
 * Turns a stored object into a no-argument callback: ids 0 and 1 treat it as an e0_2 passed to
 * hideDatePicker or clearStringState, and any other id treats it as a Function0 passed to
 * invokeFunctionAction.
 */
package com.welmeLor.presentation.screen.profile.reservations.make;

import Y.e0_2;

import kotlin.jvm.functions.Function0;

// Shared body for several lambdas; lambdaId picks the one that runs.
public final class MakeReservationStoreCallback0 implements Function0 {
    public final int lambdaId;
    /**
     * Its type is checked only by the cast in invoke, never at construction.
     */
    public final Object target;

    public MakeReservationStoreCallback0(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return MakeReservationScreenUIKt.hideDatePicker((e0_2) this.target);
            case 1:
                return MakeResrvationScreenKt.clearStringState((e0_2) this.target);
            default:
                return MakeResrvationScreenKt.invokeFunctionAction((Function0) this.target);
        }
    }
}
