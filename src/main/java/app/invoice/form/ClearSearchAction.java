/*
 * Zero-argument callback that resets two mutable states and always sets visible to false. Kinds 0
 * through 8 write a single space into text. Kind 9, and any other kind, writes an empty string
 * instead.
 */
package app.invoice.form;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSearchAction implements Function0<Unit> {
    public final int kind;
    /**
     * The first constructor argument; it receives a one-space string or an empty string depending
     * on kind.
     */
    public final MutableState text;
    public final MutableState visible;

    // Constructor with 3 arguments (state1, state2, kind)
    public ClearSearchAction(MutableState state1, MutableState state2, int kind) {
        // The first state becomes text and the second becomes visible, so swapping the arguments
        // at a call site swaps which state gets the string.
        this.kind = kind;
        this.text = state1;
        this.visible = state2;

    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                // The written value is one space character, so after this call text is not empty.
                text.setValue(" ");
                visible.setValue(false);
                return Unit.INSTANCE;
            case 1:
                text.setValue(" ");
                visible.setValue(false);
                return Unit.INSTANCE;
            case 2:
                text.setValue(" ");
                visible.setValue(false);
                return Unit.INSTANCE;
            case 3:
                text.setValue(" ");
                visible.setValue(false);
                return Unit.INSTANCE;
            case 4:
                text.setValue(" ");
                visible.setValue(false);
                return Unit.INSTANCE;
            case 5:
                text.setValue(" ");
                visible.setValue(false);
                return Unit.INSTANCE;
            case 6:
                text.setValue(" ");
                visible.setValue(false);
                return Unit.INSTANCE;
            case 7:
                text.setValue(" ");
                visible.setValue(false);
                return Unit.INSTANCE;
            case 8:
                text.setValue(" ");
                visible.setValue(false);
                return Unit.INSTANCE;
            case 9:
            default:
                // Negative kinds and kinds of 10 or more also land here and write the empty
                // string.
                text.setValue("");
                visible.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
