/*
 * Calls ComposeComponents.IconResource with the captured modifier, icon resource, description and
 * tint when invoked with a composer and an Integer. Both type branches are identical, so type does
 * not change the output.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition entry for the icon resource composable.
public final class ErrorContent implements Function2 {
    public final String description;
    public final s0.v_2 tint;
    public final Integer iconRes;
    public final l0.q_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;
    public final int type;

    /**
     * changedFlags and defaultFlags reach every call unchanged, except that changedFlags has its
     * low bit set on the way.
     */
    public ErrorContent(l0.q_2 modifier, Integer num, String str, s0.v_2 tint, int i2, int i3, int i4) {
        this.type = i4;
        this.modifier = modifier;
        this.iconRes = num;
        this.description = str;
        this.tint = tint;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Y.n_2 composer = (Y.n_2) obj;
                ((Integer) obj2).intValue();
                ComposeComponents.IconResource(this.modifier, this.iconRes, this.description, this.tint, composer, Y.e_2.M(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Y.n_2 composer2 = (Y.n_2) obj;
                ((Integer) obj2).intValue();
                ComposeComponents.IconResource(this.modifier, this.iconRes, this.description, this.tint, composer2, Y.e_2.M(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
