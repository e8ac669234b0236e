package app.checkout.ui2;

import app.ui.compose.ComposeComponents;

import ui.AppColors;

import com.welmeLor.R;

import theme.AppTheme;

import V.I2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Three shared instances cover the types in use. The type number, not the field name, decides what
 * is drawn.
 */
public final class FormIconFieldLambda implements Function2 {
    public static final FormIconFieldLambda emptyField;
    public static final FormIconFieldLambda iconField;
    public static final FormIconFieldLambda titleField;
    public final int type;

    static {
        // iconField (type 0) draws the check mark and emptyField (type 1) draws empty text.
        // titleField (type 2) falls to the default case, so it draws the close icon, not a title.
        iconField = new FormIconFieldLambda(0);
        emptyField = new FormIconFieldLambda(1);
        titleField = new FormIconFieldLambda(2);
    }

    public FormIconFieldLambda(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The content is skipped when the change flags allow it and the composer is skipping.
        int changed = ((Number) obj2).intValue() & 3;
        Unit unit = Unit.a;
        switch (this.type) {
            case 0:
                Y.n_2 composer = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer).E()) {
                    // The theme's iconSize is read twice and passed to both sizing calls, so the
                    // check mark gets one size on both axes. The content description is an empty
                    // string.
                    ComposeComponents.IconResource(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.q(l0.n_2.b, AppTheme.dimensions(composer).getIconSize()), AppTheme.dimensions(composer).getIconSize()), R.drawable.icon_check_mark, "", null, composer, 432, 8);
                } else {
                    ((Y.r) composer).T();
                }
                return unit;
            case 1:
                Y.n_2 composer2 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer2).E()) {
                    I2_2.b("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    ((Y.r) composer2).T();
                }
                return unit;
            // Every type other than 0 and 1 lands here, so a new type needs its own case placed
            // before default.
            default:
                Y.n_2 composer3 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer3).E()) {
                    l0.n_2 modifier = l0.n_2.b;
                    Integer closeIcon = Integer.valueOf(R.drawable.ic_close);
                    // The tint is read from the current theme colors on every invoke, not stored
                    // in the instance.
                    long tint = AppColors.iconTint(AppTheme.colors(composer3));
                    ComposeComponents.IconResource(modifier, closeIcon, "", new s0.v_2(tint), composer3, 438, 0);
                } else {
                    ((Y.r) composer3).T();
                }
                return unit;
        }
    }
}
