package app.ui.compose;

import Y.e0_2;

import ui.tint.IconTint;
import ui.AppColors;
import theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon content whose resource and tint depend on selected and, only when selected, on
 * selectedState.
 */
public final class IconContentLambda implements Function2 {
    public final l0.q_2 composition;
    public final boolean selected;
    public final e0_2 selectedState;

    public IconContentLambda(l0.q_2 composition, boolean selected, e0_2 selectedState) {
        this.composition = composition;
        this.selected = selected;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke(Object composer, Object int_flags) {
        Y.n_2 composer_composer = (Y.n_2) composer;
        Y.r composerImpl;
        if ((((Number) int_flags).intValue() & 3) == 2 && (composerImpl = (Y.r) composer_composer).E()) {
            composerImpl.T();
        } else {
            boolean selected = this.selected;
            // One of two fixed resource ids is chosen by selected alone. selectedState does not
            // affect which icon is shown.
            Integer valueOf = Integer.valueOf(selected ? 2131231031 : 2131231053);
            Y.r composerImpl2 = (Y.r) composer_composer;
            composerImpl2.Z(1978358045);
            // When not selected, the default color is used and selectedState is never read. When
            // selected, getValue must return a Boolean; true gives the accent color and false
            // gives the theme's muted color.
            s0.v_2 tint = IconTint.tint(composerImpl2, false,
                    selected
                            ? (((Boolean) selectedState.getValue()).booleanValue() ? AppColors.getAccentColor() : AppColors.mutedColor(AppTheme.currentColors(composerImpl2)))
                            : AppColors.getDefaultColor());
            ComposeComponents.IconResource(composition, valueOf, "clear", tint, composerImpl2, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
