/*
 * A zero-argument action whose behaviour is chosen by flags. Modes 0 to 2 cast source to
 * SheetState and screenState to B_2 and then c_2, and launch the rate, order or order-detail
 * update. Any other mode reads screenState as a TrackerViewModel and source as an e0_2 to cancel
 * the order and dismiss.
 */
package com.welmeLor.presentation.screen.other.tracker;

import ui.sheet.SheetState;

import Y.e0_2;

import ec.B_2;

import jc.c_2;

import kotlin.jvm.functions.Function0;

public final class TrackerScreenFunction0 implements Function0 {
    public final int flags;
    /**
     * Its type depends on flags, so the creator must pair each flags value with matching objects,
     * or invoke throws ClassCastException.
     */
    public final Object screenState;
    public final Object source;

    public TrackerScreenFunction0(int i, Object obj, Object obj2) {
        this.flags = i;
        this.screenState = obj;
        this.source = obj2;
    }

    @Override 
    public final Object invoke() {
        switch (this.flags) {
            case 0:
                // The cast to B_2 runs first and then the cast to c_2, so the held value must
                // satisfy both types.
                return TrackerScreenKt.launchRateStateUpdate(
                        (SheetState) this.source,
                        (c_2) (B_2) this.screenState);
            case 1:
                return TrackerScreenKt.launchOrderStateUpdate(
                        (SheetState) this.source,
                        (c_2) (B_2) this.screenState);
            case 2:
                return TrackerScreenKt.launchOrderDetailStateUpdate(
                        (SheetState) this.source,
                        (c_2) (B_2) this.screenState);
            default:
                return TrackerScreenKt.cancelOrderAndDismiss(
                        (TrackerViewModel) this.screenState,
                        (e0_2) this.source);
        }
    }
}
