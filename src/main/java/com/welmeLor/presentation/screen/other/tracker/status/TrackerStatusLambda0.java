/*
 * Holds no captured state besides classId; invoke runs one of four parameterless static callbacks
 * of the tracker status screen and returns their result.
 */
package com.welmeLor.presentation.screen.other.tracker.status;

import kotlin.jvm.functions.Function0;

/* Shared lambda class; classId selects which body runs. */
public final class TrackerStatusLambda0 implements Function0 {
    public final int classId;

    public TrackerStatusLambda0(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any classId outside 0 to 2 runs the default branch.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$TrackerStatusScreenUIKt$1.onDismiss();
            case 1:
                return ComposableSingletons$TrackerStatusScreenUIKt$1.emptyAction();
            case 2:
                return ComposableSingletons$TrackerStatusScreenUIKt$1.onRetry();
            default:
                return TrackerStatusScreenUIKt.emptyUnitAction();
        }
    }
}
