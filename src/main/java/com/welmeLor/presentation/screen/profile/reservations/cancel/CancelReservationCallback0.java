/*
 * Serves as any of five no-argument placeholder actions for the cancel-reservation screens;
 * lambdaId chooses which static method invoke calls, and invoke returns that method's result.
 */
package com.welmeLor.presentation.screen.profile.reservations.cancel;

import kotlin.jvm.functions.Function0;

// Shared body for several lambdas; lambdaId picks the one that runs.
public final class CancelReservationCallback0 implements Function0 {
    public final int lambdaId;

    public CancelReservationCallback0(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return ComposableSingletons$CancelReservationScreenUIKt$1.emptyBackAction();
            case 1:
                return ComposableSingletons$CancelReservationScreenUIKt$1.emptyCancelAction();
            case 2:
                return ComposableSingletons$CancelReservationScreenUIKt$2.emptyBackAction();
            case 3:
                return ComposableSingletons$CancelReservationScreenUIKt$2.emptyConfirmAction();
            // Ids 0 to 3 have their own case; 4 and every other value, negatives included, reach
            // CancelResrvationScreenKt.emptyAction.
            default:
                return CancelResrvationScreenKt.emptyAction();
        }
    }
}
