/*
 * Captures a title, a subtitle and start and end longs, and on each invoke passes them to
 * CustomiserComponents.labelAndValue, returning Unit.
 */
package app.customiser.ui;

import Y.e_2;
import Y.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link CustomiserComponents#labelAndValue} with the captured arguments.
 */
public final class TimeRangeLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final long startTime;
    public final long endTime;
    public final int flags;
    /**
     * The constructor takes flags first and the strings last, unlike the field order.
     */
    public TimeRangeLambda(int flags, long startTime, long endTime,
            String title, String subtitle) { this.title = title; this.subtitle = subtitle; this.startTime = startTime; this.endTime = endTime; this.flags = flags; }
    @Override public final Object invoke(Object startTime, Object endTime) {
        n_2 composer = (n_2)startTime;
        int changed;
        // The parameters named startTime and endTime are not the captured times. The first is cast
        // to n_2 and the second is ignored, while this.startTime and this.endTime supply the
        // values.
        CustomiserComponents.labelAndValue(this.title, this.subtitle, this.startTime, this.endTime, composer, changed = e_2.M((this.flags | 1)));
        return Unit.INSTANCE;
    }
}
