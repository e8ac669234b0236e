/*
 * Keeps a modifier, two floats and three longs for ComposeBridge.circularProgress and replays that
 * call on the Composer given to invoke, returning Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetricsLambda implements Function2 {
    public final Modifier modifier;
    public final float firstSize;
    /**
     * The three longs are passed positionally right after firstSize, so their constructor order
     * must match circularProgress's parameter order exactly.
     */
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final float secondSize;
    public final int changed;

    public MetricsLambda(Modifier modifier, float firstSize, long firstValue, long secondValue, long thirdValue, float secondSize, int changed) {
        this.modifier = modifier;
        this.firstSize = firstSize;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.secondSize = secondSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Always sends the stored mask with its lowest bit set through updateChangedFlags, never
        // the incoming Integer, which is only unboxed; a stored 2 becomes updateChangedFlags(3).
        ComposeBridge.circularProgress(this.modifier, this.firstSize, this.firstValue, this.secondValue, this.thirdValue, this.secondSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
