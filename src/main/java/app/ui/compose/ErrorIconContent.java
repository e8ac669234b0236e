package app.ui.compose;

import ui.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shows the error icon only while visible.
public final class ErrorIconContent implements Function2 {
    public final boolean visible;
    public final l0.q_2 modifier;

    public ErrorIconContent(boolean z2, l0.q_2 modifier) {
        this.visible = z2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.n_2 composer = (Y.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && ((Y.r) composer).E()) {
            ((Y.r) composer).T();
        } else if (this.visible) {
            Integer iconRes = 2131231082;
            long j2 = AppColors.getError();
            s0.v_2 tint = new s0.v_2(j2);
            ComposeComponents.IconResource(this.modifier, iconRes, "error", tint, composer, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
