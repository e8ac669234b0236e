/*
 * Replays ComposeBridge.typeOptionItem with the modifier, optional number, two texts, three long
 * values and action it was built with, on the Composer passed to invoke, and returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemActionLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Kept boxed, so it may be null; it is handed on without unboxing, leaving null handling to
     * typeOptionItem.
     */
    public final Integer number;
    public final String text;
    public final long firstValue;
    public final long secondValue;
    public final String secondText;
    public final long thirdValue;
    public final Function0 action;
    public final int changed;

    public ItemActionLambda(Modifier modifier, Integer number, String text, long firstValue, long secondValue, String secondText, long thirdValue, Function0 action, int changed) {
        this.modifier = modifier;
        this.number = number;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.secondText = secondText;
        this.thirdValue = thirdValue;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming Integer is unboxed only to check it, and its value never reaches
        // typeOptionItem. That call always gets the stored mask with its lowest bit set instead.
        // The three longs keep constructor order, so swapping two of them compiles but passes
        // wrong values.
        ComposeBridge.typeOptionItem(this.modifier, this.number, this.text, this.firstValue, this.secondValue, this.secondText, this.thirdValue, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
