/*
 * Calls ComposeComponents.TintedImage again with the arguments captured at construction, so the
 * image can be redrawn from the stored values alone.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda for {@link ComposeComponents#TintedImage}. */
public final class FormContentLambda implements Function2 {
    public final l0.q_2 composition;
    public final String label;
    public final boolean enabled;
    public final s0.v_2 colors;
    public final I0.m_2 shape;
    public final int flags;
    public final int extraFlags;

    public FormContentLambda(l0.q_2 composition, String label, boolean enabled, s0.v_2 colors, I0.m_2 shape, int flags, int extraFlags) {
        this.composition = composition;
        this.label = label;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composer, Object int_flags) {
        Y.n_2 composer_composer = (Y.n_2) composer;
        ((Integer) int_flags).intValue();
        // The incoming int_flags is unboxed and dropped; only the stored flags are used, with bit
        // 0 forced on before M, so flags 6 becomes 7 and flags 7 stays 7.
        int bit0Flags = Y.e_2.M(flags | 1);
        ComposeComponents.TintedImage(composition, label, enabled, colors, shape, composer_composer, bit0Flags, extraFlags);
        return Unit.INSTANCE;
    }
}
