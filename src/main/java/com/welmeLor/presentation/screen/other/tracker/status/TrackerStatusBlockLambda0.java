/*
 * Adapts one captured no-argument callback to Function0: invoke hands it to one of four tracker
 * status screen helpers picked by classId and returns that helper's result unchanged.
 */
package com.welmeLor.presentation.screen.other.tracker.status;

import kotlin.jvm.functions.Function0;

/* Shared lambda class wrapping one callback; classId selects which body runs. */
public final class TrackerStatusBlockLambda0 implements Function0 {
    public final int classId;
    public final Function0 action;

    public TrackerStatusBlockLambda0(int classId, Function0 action) {
        this.classId = classId;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0, 1 and 2 have their own case; any other value, negatives included, runs the third
        // action.
        switch (this.classId) {
            case 0:
                return TrackerStatusScreenUIKt$TrackerStatusScreenUi$2$2.invokeContestAction(this.action);
            case 1:
                return TrackerStatusScreenUIKt.invokeFirstAction(this.action);
            case 2:
                return TrackerStatusScreenUIKt.invokeSecondAction(this.action);
            default:
                return TrackerStatusScreenUIKt.invokeThirdAction(this.action);
        }
    }
}
