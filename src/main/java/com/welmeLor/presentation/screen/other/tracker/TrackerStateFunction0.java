/*
 * A parameterless action over one e0_2 value. flags 0 shows the rate dialog, 1 dismisses a dialog,
 * and any other value resets the error message; each passes that same value to a static helper.
 */
package com.welmeLor.presentation.screen.other.tracker;

import Y.e0_2;

import kotlin.jvm.functions.Function0;

public final class TrackerStateFunction0 implements Function0 {
    public final int flags;
    public final e0_2 screenState;

    public TrackerStateFunction0(e0_2 mutableState, int i) {
        this.flags = i;
        this.screenState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.flags) {
            case 0:
                return TrackerScreenKt.showRateDialog(this.screenState);
            case 1:
                return TrackerScreenKt.dismissDialog(this.screenState);
            default:
                return TrackerScreenKt.resetErrorMessage(this.screenState);
        }
    }
}
