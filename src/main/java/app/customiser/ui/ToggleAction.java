/*
 * Zero-argument callback that writes !current into the e0_2 through setValue and returns Unit. The
 * value is fixed at construction, so repeated calls write the same negated value rather than
 * flipping back and forth.
 */
package app.customiser.ui;

import Y.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores the negation of the captured boolean in the captured state; every variant does the same.
 */
public final class ToggleAction implements Function0 {
    public final int variant;
    /**
     * Final and set once, so toggling again needs a new ToggleAction built with the updated value.
     */
    public final boolean current;
    public final e0_2 flag;
    public ToggleAction(boolean current, e0_2 flag, int variant) { this.variant = variant; this.current = current; this.flag = flag; }
    @Override public final Object invoke() {
        switch (variant) { case 0: flag.setValue(!current);
                return Unit.INSTANCE; case 1: flag.setValue(!current);
                return Unit.INSTANCE; case 2: flag.setValue(!current);
                return Unit.INSTANCE; case 3: flag.setValue(!current);
                return Unit.INSTANCE; case 4: flag.setValue(!current);
                return Unit.INSTANCE; case 5: flag.setValue(!current);
                return Unit.INSTANCE; case 6: flag.setValue(!current);
                return Unit.INSTANCE; case 7: flag.setValue(!current);
                return Unit.INSTANCE;
                default: flag.setValue(!current);
                return Unit.INSTANCE; }
    }
}
