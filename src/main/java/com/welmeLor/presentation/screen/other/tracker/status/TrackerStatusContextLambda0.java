/*
 * Holds a tracker status action until invoke runs it: either a captured social entry goes to a
 * captured Function1 handler, or a captured Context and TrackerData go to the tracker call helper.
 */
package com.welmeLor.presentation.screen.other.tracker.status;

import android.content.Context;

import com.welmeLor.data.model.objects.tracker.TrackerData;
import com.welmeLor.data.model.responses.config.Social;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Shared lambda class with two captured values; classId selects which body runs. */
public final class TrackerStatusContextLambda0 implements Function0 {
    public final int classId;
    public final Object target;
    public final Object argument;

    public TrackerStatusContextLambda0(int classId, Object target, Object argument) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The casts happen only here, so the constructor arguments must match the branch's types;
        // a mismatch throws ClassCastException at invoke, not at construction.
        switch (this.classId) {
            case 0:
                return TrackerStatusScreenUIKt$TrackerStatusScreenUi$2$2$2.invokeSocialAction((Function1) this.target, (Social) this.argument);
            default:
                return TrackerStatusScreenUIKt.openTrackerCall((Context) this.target, (TrackerData) this.argument);
        }
    }
}
