/*
 * Captures only classId; invoke runs one of three parameterless static helpers of the tracker rate
 * UI and returns whatever it produces, with createStringState as the default case.
 */
package com.welmeLor.presentation.screen.other.tracker.status.rate;

import kotlin.jvm.functions.Function0;

/* Shared lambda class; classId selects which body runs. */
public final class TrackerRateLambda0 implements Function0 {
    public final int classId;

    public TrackerRateLambda0(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ComposableSingletons$TrackerRateMessageUIKt$1.emptyAction();
            case 1:
                return ComposableSingletons$TrackerRateMessageUIKt$2.emptyAction();
            default:
                return TrackerRateUIKt.createStringState();
        }
    }
}
