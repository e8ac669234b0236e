/*
 * Captures only classId and routes its one argument, cast to Social or d_2, to a static
 * maps-screen callback.
 */
package com.welmeLor.presentation.screen.other.tracker.status.maps;

import com.welmeLor.data.model.responses.config.Social;

import k7.d_2;

import kotlin.jvm.functions.Function1;

/* Shared lambda class; classId selects which body runs. */
public final class TrackerStatusMapsLambda1 implements Function1 {
    public final int classId;

    public TrackerStatusMapsLambda1(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Zero is the only value that expects a Social; all others cast the argument to d_2.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$TrackerStatusMapsScreenUIKt$1.onSocialSelected((Social) obj);
            default:
                return TrackerStatusMapsScreenUIKt$TrackerStatusMapsScreenUi$1$1.ignoreMapEvent((d_2) obj);
        }
    }
}
