/*
 * Draws one icon whose image and tint depend on two inputs. A true selected picks ic_clear and
 * then reads selectedState: true gives the accent color, false a muted form of the current theme
 * colors. A false selected picks ic_empty with the default color and never reads selectedState.
 * The resource, the label "clear" and the tint go to ComposeBridge.iconResource with the captured
 * modifier.
 */
package app.ui.compose;

import com.welmeLor.R;
import androidx.compose.runtime.MutableState;

import ui.AppColors;
import theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier composition;
    public final boolean selected;
    public final MutableState selectedState;

    public IconContentLambda(androidx.compose.ui.Modifier composition, boolean selected, MutableState selectedState) {
        this.composition = composition;
        this.selected = selected;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke(Object composer, Object int_flags) {
        androidx.compose.runtime.Composer composer_composer = (androidx.compose.runtime.Composer) composer;
        androidx.compose.runtime.Composer composerImpl;
        // Drawing is skipped only when the low two bits of int_flags are 2 and getSkipping()
        // returns true; any other flag value draws the icon.
        if ((((Number) int_flags).intValue() & 3) == 2 && (composerImpl = composer_composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean selected = this.selected;
            Integer valueOf = Integer.valueOf(selected ? R.drawable.ic_clear : R.drawable.ic_empty);
            androidx.compose.runtime.Composer composerImpl2 = composer_composer;
            composerImpl2.startReplaceGroup(1978358045);
            composerImpl2.endReplaceGroup();
            long tint = (
                    selected
                            ? (((Boolean) selectedState.getValue()).booleanValue() ? AppColors.getAccentColor() : AppColors.mutedColor(AppTheme.currentColors(composerImpl2)))
                            : AppColors.getDefaultColor());
            app.ui.ComposeBridge.iconResource(composition, valueOf, "clear", tint, composerImpl2, 384);
        }
        return Unit.INSTANCE;
    }
}
