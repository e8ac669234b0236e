/*
 * Captures a modifier and a float size for ComposeComponents.Divider and calls it again on the
 * Composer passed to invoke, returning Unit.
 */
package app.ui.compose;

import Y.Composer;
import Y.e_2;

import l0.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedLambda implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final int changed;
    public final int defaults;

    public SizedLambda(Modifier modifier, float size, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer is unboxed and dropped beforehand. With changed 2 and defaults 1, Divider
        // receives updateChangedFlags(3) and 1.
        ComposeComponents.Divider(this.modifier, this.size, composer, e_2.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
