/*
 * Captures every argument of ComposeComponents.DatePickerDialog and calls it again with those same
 * values on the Composer passed to invoke, returning Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagsActionLambda implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int number;
    public final long longValue;
    public final Function2 content;
    public final Function0 action;
    /**
     * Gets its lowest bit set and goes through updateChangedFlags on each replay, so a stored 4
     * reaches the dialog as updateChangedFlags(5).
     */
    public final int changed;
    /**
     * Forwarded exactly as given, with no bit changed.
     */
    public final int defaults;

    public FlagsActionLambda(boolean firstFlag, boolean secondFlag, boolean thirdFlag, int number, long longValue, Function2 content, Function0 action, int changed, int defaults) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.number = number;
        this.longValue = longValue;
        this.content = content;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Values are forwarded positionally, so transposing two constructor arguments of the same
        // type, such as the three booleans, compiles and silently feeds the wrong dialog
        // parameter; the incoming Integer is unboxed and not used.
        ComposeComponents.DatePickerDialog(this.firstFlag, this.secondFlag, this.thirdFlag, this.number, this.longValue, this.content, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
