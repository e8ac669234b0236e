/*
 * Supplies three fixed pieces of composable content, picked by an integer type, for the
 * FormComposables wrappers: a check-mark icon sized by the theme, an empty text and a tinted close
 * icon. Each call applies the same skip test on the low two bits of the change flags as the label
 * lambdas. The three shared instances are created once in the static initializer and carry no
 * other state.
 */
package app.checkout.ui2;


import ui.AppColors;

import com.welmeLor.R;

import theme.AppTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormIconFieldLambda implements Function2 {
    public static final FormIconFieldLambda emptyField;
    public static final FormIconFieldLambda iconField;
    public static final FormIconFieldLambda titleField;
    public final int type;

    static {
        // The three instances cover every branch: type 0, type 1, and type 2 through the default.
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
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                if (changed != 2 || !composer.getSkipping()) {
                    // The theme icon size is applied to both width and height, giving a square
                    // icon; the resource is drawn untinted with an empty description.
                    ComposeBridge.iconResourceUntinted(ComposeBridge.modifierHeight(ComposeBridge.modifierWidth(Modifier.Companion, AppTheme.dimensions(composer).getIconSize()), AppTheme.dimensions(composer).getIconSize()), R.drawable.icon_check_mark, "", composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if (changed != 2 || !composer2.getSkipping()) {
                    // Unlike the other calls in this file, this one passes 6 as its flags
                    // argument.
                    ComposeBridge.text("", composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if (changed != 2 || !composer3.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    Integer closeIcon = Integer.valueOf(R.drawable.ic_close);
                    // The tint comes from the theme colors, so the close icon follows the current
                    // AppTheme, unlike the untinted check mark.
                    long tint = AppColors.iconTint(AppTheme.colors(composer3));
                    ComposeBridge.iconResource(modifier, closeIcon, "", tint, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
