/*
 * Holds a q_2 value, a label string and flags, and on invoke calls one of three components chosen
 * by mode. Mode 0 calls CustomiserComponents.pointsBadge and returns Unit. Mode 1 calls
 * HomeScreenUIKt.invokeHomeLabel, and any other mode calls
 * HomeLandscapeScreenUIKt.updateLoggedInNoOrders; both return whatever that call returns.
 */
package app.customiser.ui;

import com.welmeLor.presentation.screen.home.HomeScreenUIKt;
import com.welmeLor.presentation.screen.home.tablet.HomeLandscapeScreenUIKt;

import l0.q_2;

import Y.e_2;
import Y.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambda; {@code mode} selects which label component is recomposed.
 */
public final class HomeLabelLambda implements Function2 {
    public final q_2 state;
    public final String label;
    public final int flags;
    public final int mode;
    public HomeLabelLambda(q_2 state, String label, int flags, int mode) { this.mode = mode; this.state = state; this.label = label; this.flags = flags; }
    @Override public final Object invoke(Object code, Object forward) {
        switch (mode) { case 0: { n_2 composer = (n_2)code;
                int changed;
                CustomiserComponents.pointsBadge(this.state, this.label, composer, changed = e_2.M((this.flags | 1)));
                return Unit.INSTANCE;
                } case 1: { n_2 composer = (n_2)code;
                // Outside mode 0, flags is passed unchanged and changed comes from the second
                // argument, which must be an Integer or the cast throws ClassCastException. Mode 0
                // ignores that argument and uses e_2.M(flags | 1) instead.
                int changed = (((Integer)forward).intValue());
                return HomeScreenUIKt.invokeHomeLabel(this.state, this.label, this.flags, composer, changed);
                } default: { n_2 composer = (n_2)code;
                int changed = (((Integer)forward).intValue());
                return HomeLandscapeScreenUIKt.updateLoggedInNoOrders(this.state, this.label, this.flags, composer, changed);
                } }
    }
}
