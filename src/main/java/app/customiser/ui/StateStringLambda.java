/*
 * Stores a q_2 value, a title, a subtitle, a long value and a visibility flag, and each invoke
 * replays CustomiserComponents.imageTitleItem with them, returning Unit. There is a single path
 * with no mode switch.
 */
package app.customiser.ui;

import l0.q_2;

import Y.e_2;
import Y.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link CustomiserComponents#imageTitleItem} with the captured arguments.
 */
public final class StateStringLambda implements Function2 {
    public final q_2 state;
    public final String title;
    public final String subtitle;
    public final long timestamp;
    public final boolean visible;
    public final int flags;
    public StateStringLambda(q_2 modifier, String title, String subtitle,
            long timestamp, boolean visible, int flags) { this.state = modifier; this.title = title; this.subtitle = subtitle; this.timestamp = timestamp; this.visible = visible; this.flags = flags; }
    @Override public final Object invoke(Object groupId, Object or) {
        n_2 composer = (n_2)groupId;
        int changed;
        // Only the first argument is used, cast to n_2. changed is e_2.M(flags | 1), so flags 2
        // gives e_2.M(3).
        CustomiserComponents.imageTitleItem(this.state, this.title, this.subtitle, this.timestamp, this.visible, composer, changed = e_2.M((this.flags | 1)));
        return Unit.INSTANCE;
    }
}
