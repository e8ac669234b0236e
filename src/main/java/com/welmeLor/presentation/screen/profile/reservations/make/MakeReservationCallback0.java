/*
 * Gives the make-reservation screens fifteen no-argument callbacks in one class: invoke switches
 * on lambdaId and returns whatever the selected static method returns. Ids 0 to 3 reach the two
 * ComposableSingletons holders, 4 to 11 reach methods on MakeReservationScreenUIKt, and 12 and
 * above reach MakeResrvationScreenKt.
 */
package com.welmeLor.presentation.screen.profile.reservations.make;

import kotlin.jvm.functions.Function0;

// Shared body for several lambdas; lambdaId picks the one that runs.
public final class MakeReservationCallback0 implements Function0 {
    /**
     * Read only inside invoke; the mapping from id to method is the whole contract, so renumbering
     * a case changes what any caller passing that number gets.
     */
    public final int lambdaId;

    public MakeReservationCallback0(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return ComposableSingletons$MakeReservationScreenUIKt$1.ignoreConfirm();
            case 1:
                return ComposableSingletons$MakeReservationScreenUIKt$1.ignoreDismiss();
            case 2:
                return ComposableSingletons$MakeReservationScreenUIKt$2.ignoreConfirm();
            case 3:
                return ComposableSingletons$MakeReservationScreenUIKt$2.ignoreDismiss();
            case 4:
                return MakeReservationScreenUIKt.createEmailErrorState();
            case 5:
                return MakeReservationScreenUIKt.createPhoneErrorState();
            case 6:
                return MakeReservationScreenUIKt.createCommentsState();
            case 7:
                return MakeReservationScreenUIKt.createStoreErrorState();
            case 8:
                return MakeReservationScreenUIKt.createDateErrorState();
            case 9:
                return MakeReservationScreenUIKt.createPersonsState();
            case 10:
                return MakeReservationScreenUIKt.createNameErrorState();
            case 11:
                return MakeReservationScreenUIKt.createLastNameErrorState();
            case 12:
                return MakeResrvationScreenKt.createEmptyStringState();
            case 13:
                return MakeResrvationScreenKt.onSuccessNoOp();
            // 14 and any value outside 0 to 13, such as 20 or -1, run onCancelNoOp.
            default:
                return MakeResrvationScreenKt.onCancelNoOp();
        }
    }
}
