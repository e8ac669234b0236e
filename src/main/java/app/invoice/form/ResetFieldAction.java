/*
 * Resets a text state and a flag state when invoked, unless readOnly is set. Any variant other
 * than 0 writes an empty string and true. Variant 0 writes a single space and false, so the two
 * branches leave the flag in opposite states.
 */
package app.invoice.form;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFieldAction implements Function0 {
    public final boolean readOnly;
    public final MutableState textState;
    public final MutableState flagState;
    public final int variant;

    public ResetFieldAction(final boolean readOnly, final MutableState textState, final MutableState flagState, final int variant) {
        this.variant = variant;
        this.readOnly = readOnly;
        this.textState = textState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        // Variant 0 resets the text to a single space and clears the flag
        final String blank = " ";
        if (variant != 0) {
            // readOnly makes either branch a no-op: Unit is returned before either state is
            // touched.
            if (this.readOnly) {
                return Unit.INSTANCE;
            }
            final MutableState textState = this.textState;
            final MutableState flagState = this.flagState;
            // Any nonzero variant lands here, for example 1, 9 or -1. The text becomes the empty
            // string rather than the single space that variant 0 writes.
            textState.setValue((Object)"");
            flagState.setValue((Object)Boolean.TRUE);
            return Unit.INSTANCE;
        }
        else {
            if (this.readOnly) {
                return Unit.INSTANCE;
            }
            this.textState.setValue((Object)blank);
            this.flagState.setValue((Object)Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
