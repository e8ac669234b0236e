/*
 * When visible is true, draws the alert drawable tinted with AppColors.getError() and described as
 * "error"; otherwise it emits nothing.
 */
package app.ui.compose;

import com.welmeLor.R;
import ui.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shows the error icon only while visible.
public final class ErrorIconContent implements Function2 {
    public final boolean visible;
    public final androidx.compose.ui.Modifier modifier;

    public ErrorIconContent(boolean z2, androidx.compose.ui.Modifier modifier) {
        this.visible = z2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the low two bits of the Integer equal 2 and the composer reports skipping, the
        // group is skipped and nothing is redrawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.visible) {
            Integer iconRes = R.drawable.ic_alert;
            long j2 = AppColors.getError();
            app.ui.ComposeBridge.iconResource(this.modifier, iconRes, "error", j2, composer, 432);
        }
        return Unit.INSTANCE;
    }
}
