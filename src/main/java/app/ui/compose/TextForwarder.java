/*
 * Calls FlowBuilders.StyledText with the modifier, text, style, line limit and colour captured at
 * construction, each time it is invoked with a composer and an Integer.
 */
package app.ui.compose;

import helpers.FlowBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition entry that forwards the captured text arguments.
public final class TextForwarder implements Function2 {
    public final long color;
    public final l0.q_2 modifier;
    public final int maxLines;
    public final String text;
    public final T0.I_2 style;

    public TextForwarder(l0.q_2 modifier, String str, T0.I_2 style, int i2, long j2, int i3, int i4) {
        this.modifier = modifier;
        this.text = str;
        this.style = style;
        this.maxLines = i2;
        this.color = j2;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.n_2 composer = (Y.n_2) obj;
        ((Integer) obj2).intValue();
        // changedFlags goes through Y.e_2.M with its low bit set, and defaultFlags is passed
        // unchanged. The Integer is unboxed but its value is ignored.
        FlowBuilders.StyledText(this.modifier, this.text, this.style, this.maxLines, this.color, composer, Y.e_2.M(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    public final int changedFlags;
    public final int defaultFlags;
}
