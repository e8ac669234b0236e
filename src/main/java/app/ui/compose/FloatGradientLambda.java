/*
 * Holds the arguments for ComposeBridge.dashedLine and replays that call on the Composer given to
 * invoke, returning Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatGradientLambda implements Function2 {
    public final float firstSize;
    public final long longValue;
    public final float secondSize;
    /**
     * Stored by reference, so a caller that changes the array after construction changes what the
     * next replay draws.
     */
    public final float[] values;
    public final Modifier modifier;
    public final int changed;

    public FloatGradientLambda(float firstSize, long longValue, float secondSize, float[] values, Modifier modifier, int changed) {
        this.firstSize = firstSize;
        this.longValue = longValue;
        this.secondSize = secondSize;
        this.values = values;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the mask is altered: a stored 0b110 is sent as updateChangedFlags(0b111), while
        // every other value goes through exactly as captured.
        ComposeBridge.dashedLine(this.firstSize, this.longValue, this.secondSize, this.values, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
