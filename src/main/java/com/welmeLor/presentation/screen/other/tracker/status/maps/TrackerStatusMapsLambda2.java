/*
 * Re-runs either the tracker status maps screen function or the tracker rate screen function,
 * passing the captured q_2 value, TrackerData, Function1 and flags, plus the n_2 value and int
 * given to invoke.
 */
package com.welmeLor.presentation.screen.other.tracker.status.maps;

import Y.n_2;

import com.welmeLor.data.model.objects.tracker.TrackerData;
import com.welmeLor.presentation.screen.other.tracker.status.rate.TrackerRateUIKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

/* Restart lambda for a composable; classId selects which composable is re-invoked. */
public final class TrackerStatusMapsLambda2 implements Function2 {
    public final q_2 composer;
    public final int classId;
    public final TrackerData trackerData;
    public final Function1 onEvent;
    public final int flags;

    /**
     * The parameter order differs from the field order: the first int is stored as flags and the
     * last int as classId, so swapping them at a call site picks the wrong branch.
     */
    public TrackerStatusMapsLambda2(q_2 modifier, TrackerData trackerData, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.composer = modifier;
        this.trackerData = trackerData;
        this.onEvent = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return TrackerStatusMapsScreenUIKt.invokeTrackerStatusMapsScreenUi(this.composer, this.trackerData, this.onEvent, this.flags, (n_2) obj, ((Integer) obj2).intValue());
            default:
                return TrackerRateUIKt.invokeTrackerRateUi(this.composer, this.trackerData, this.onEvent, this.flags, (n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
