/*
 * Captures only classId and forwards its one argument, cast to Social, RateRequest or Boolean, to
 * one of three static tracker status screen callbacks.
 */
package com.welmeLor.presentation.screen.other.tracker.status;

import com.welmeLor.data.model.responses.config.Social;
import com.welmeLor.data.model.responses.tracker.RateRequest;

import kotlin.jvm.functions.Function1;

/* Shared lambda class; classId selects which body runs. */
public final class TrackerStatusLambda1 implements Function1 {
    public final int classId;

    public TrackerStatusLambda1(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Callers must pass the argument type that matches classId; a wrong type throws
        // ClassCastException, and any value but 0 or 1 expects a Boolean.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$TrackerStatusScreenUIKt$1.onSocialSelected((Social) obj);
            case 1:
                return ComposableSingletons$TrackerStatusScreenUIKt$1.onRateRequest((RateRequest) obj);
            default:
                return ComposableSingletons$TrackerStatusScreenUIKt$1.onToggle((Boolean) obj);
        }
    }
}
