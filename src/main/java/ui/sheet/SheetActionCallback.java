/*
 * Bundles a sheet state and a coroutine scope into a no-argument action chosen by the variant.
 * Variant 0 is handled here; the other variants return what the screen helper functions return.
 */
package ui.sheet;

import com.welmeLor.presentation.screen.other.tracker.orderDetails.OtherDetailsScreenUIKt;
import com.welmeLor.presentation.screen.sheet.stores.schedule.StoreScheduleSheetScreenUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetActionCallback implements Function0 {
    public final int variant;
    public final SheetState sheetState;
    /**
     * Declared as ec.B_2, but both constructors take a jc.c_2, and variants 1 to 3 cast it back to
     * jc.c_2.
     */
    public final ec.B_2 scope;

    public SheetActionCallback(jc.c_2 scope, SheetState sheetState, int i) {
        this.variant = i;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Expanded, not fully expandable and not in the Peeking phase: launches
                // ScrollResetLambda instead of collapsing.
                if (this.sheetState.getCurrentState() == BottomSheetValue.Expanded && !this.sheetState.isFullyExpandable() && (SheetValue) this.sheetState.animationPhase.getValue() != SheetValue.Peeking) {
                    ec.F_2.l(this.scope, null, null, new ScrollResetLambda(this.sheetState, null), 3);
                } else if (this.sheetState.getCurrentState() != BottomSheetValue.Collapsed) {
                    ec.F_2.l(this.scope, null, null, new CollapseLambda(this.sheetState, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                return OtherDetailsScreenUIKt.launchStateEffect(this.sheetState, (jc.c_2) this.scope);
            case 2:
                return StoreScheduleSheetScreenUIKt.launchInitialStateEffect(this.sheetState, (jc.c_2) this.scope);
            default:
                return StoreScheduleSheetScreenUIKt.launchStateEffect(this.sheetState, (jc.c_2) this.scope);
        }
    }

    public SheetActionCallback(SheetState sheetState, jc.c_2 scope) {
        this.variant = 0;
        this.sheetState = sheetState;
        this.scope = scope;
    }
}
