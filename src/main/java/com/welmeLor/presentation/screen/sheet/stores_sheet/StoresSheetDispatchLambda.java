/*
 * One Function1 class stands in for nine callbacks, chosen by the index passed to the constructor.
 * For indices 0 to 7, the stored target is a StoresSheetViewModel and the argument is a
 * StoresSheetState. Both go to show, clear or hide loading-state helpers, for the
 * reservation-schedule request at 0 to 3 and for the stores request at 4 to 7. Any other index
 * instead passes target and argument to StoresSheetScreenUIKt.onSpeechResult.
 */
package com.welmeLor.presentation.screen.sheet.stores_sheet;

import Y.e0_2;

import kotlin.jvm.functions.Function1;

import state.StoresSheetState;

public final class StoresSheetDispatchLambda implements Function1 {
    /**
     * Held as Object because its type depends on $switch, so a wrong pairing of target and index
     * fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object $target;
    public final int $switch;

    public StoresSheetDispatchLambda(Object target, int switchIndex) {
        this.$switch = switchIndex;
        this.$target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$switch) {
            case 0:
                return StoresSheetViewModel$getReservationSchedule$1.showLoadingState((StoresSheetViewModel) this.$target, (StoresSheetState) obj);
            case 1:
                return StoresSheetViewModel$getReservationSchedule$1$2.clearLoadingState((StoresSheetViewModel) this.$target, (StoresSheetState) obj);
            case 2:
                return StoresSheetViewModel$getReservationSchedule$1$2.showLoadingState((StoresSheetViewModel) this.$target, (StoresSheetState) obj);
            case 3:
                return StoresSheetViewModel$getReservationSchedule$1$2.hideLoadingState((StoresSheetViewModel) this.$target, (StoresSheetState) obj);
            case 4:
                return StoresSheetViewModel$getStores$1.showLoadingState((StoresSheetViewModel) this.$target, (StoresSheetState) obj);
            case 5:
                return StoresSheetViewModel$getStores$1$2.clearLoadingState((StoresSheetViewModel) this.$target, (StoresSheetState) obj);
            case 6:
                return StoresSheetViewModel$getStores$1$2.showLoadingState((StoresSheetViewModel) this.$target, (StoresSheetState) obj);
            case 7:
                return StoresSheetViewModel$getStores$1$2.hideLoadingState((StoresSheetViewModel) this.$target, (StoresSheetState) obj);
            // Index 8 and every value outside 0 to 7 land here, so the target must then be an e0_2
            // value.
            default:
                return StoresSheetScreenUIKt.onSpeechResult((e0_2) this.$target, (g.a_2) obj);
        }
    }
}
