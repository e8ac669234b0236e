/*
 * Calls ComposeComponents.LabeledCheckbox with the captured modifier, checked value, change
 * handler, label, enabled flag and colours when called with a composer and an Integer.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

//Toggle content

public final class ToggleContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onCheckedChange;
    public final String label;
    public final int changedFlags;
    public final androidx.compose.material3.CheckboxColors colors;
    public final boolean enabled;
    public final boolean checked;

    public ToggleContent(androidx.compose.ui.Modifier modifier, boolean z2, Function1 function1, String str, boolean z3, androidx.compose.material3.CheckboxColors colors, int i2) {
        this.modifier = modifier;
        this.checked = z2;
        this.onCheckedChange = function1;
        this.label = str;
        this.enabled = z3;
        this.colors = colors;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags receives changedFlags with bit 0 set, and the last argument is a
        // fixed 0 rather than a stored default mask.
        ComposeComponents.LabeledCheckbox(this.modifier, this.checked, this.onCheckedChange, this.label, this.enabled, this.colors, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
