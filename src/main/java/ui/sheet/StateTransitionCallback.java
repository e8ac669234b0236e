/*
 * Completion callback that resets a sheet after a transition. It acts only when given no Throwable
 * and when the stored from and to states match. Variant 1 also hides the sheet before zeroing its
 * offset; every other variant only zeroes the offset.
 */
package ui.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateTransitionCallback implements Function1<Throwable, Unit> {
    public final int variant;
    public final BottomSheetValue fromState;
    public final BottomSheetValue toState;
    public final SheetState owner;

    public StateTransitionCallback(BottomSheetValue bottomSheetValue, BottomSheetValue bottomSheetValue2, SheetState sheetState, int i) {
        this.variant = i;
        this.fromState = bottomSheetValue;
        this.toState = bottomSheetValue2;
        this.owner = sheetState;
    }

    @Override
    public final Unit invoke(Throwable obj) {
        int variant = this.variant;
        Throwable th = (Throwable) obj;
        switch (variant) {
            case 0:
                // Any non-null Throwable leaves the offset as it was; differing states also skip
                // the reset.
                if (th == null && this.fromState == this.toState) {
                    this.owner.setOffset(0.0f);
                }
                return Unit.INSTANCE;
            case 1:
                // Example: Expanded to Expanded with a null Throwable sets visible to false and
                // the offset to 0.
                if (th == null && this.fromState == this.toState) {
                    Boolean b = Boolean.FALSE;
                    SheetState sheetState = this.owner;
                    sheetState.setVisible(b);
                    sheetState.setOffset(0.0f);
                }
                return Unit.INSTANCE;
            default:
                if (th == null && this.fromState == this.toState) {
                    this.owner.setOffset(0.0f);
                }
                return Unit.INSTANCE;
        }
    }
}
