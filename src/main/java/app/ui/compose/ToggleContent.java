package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

//Toggle content

public final class ToggleContent implements Function2 {
    public final l0.q_2 modifier;
    public final Function1 onCheckedChange;
    public final String label;
    public final int changedFlags;
    public final V.H_2 colors;
    public final boolean enabled;
    public final boolean checked;

    public ToggleContent(l0.q_2 modifier, boolean z2, Function1 function1, String str, boolean z3, V.H_2 colors, int i2) {
        this.modifier = modifier;
        this.checked = z2;
        this.onCheckedChange = function1;
        this.label = str;
        this.enabled = z3;
        this.colors = colors;
        this.changedFlags = i2;
    }

    /**
     * Forwards the captured checkbox arguments, and only changedFlags is altered, ORed with 1
     * before M. A null second argument throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.n_2 composer = (Y.n_2) obj;
        ((Integer) obj2).getClass();
        ComposeComponents.LabeledCheckbox(this.modifier, this.checked, this.onCheckedChange, this.label, this.enabled, this.colors, composer, Y.e_2.M(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
