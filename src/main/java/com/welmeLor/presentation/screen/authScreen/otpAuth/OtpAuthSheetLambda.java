/*
 * Defers one of two sheet-drawing calls that share one argument shape: a sheet state, a Function1,
 * two Function0 values and an int, followed by the Composer and flags given to invoke.
 */
package com.welmeLor.presentation.screen.authScreen.otpAuth;

import ui.sheet.SheetState;

import Y.Composer;

import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpAuthSheetLambda implements Function2 {
    public final int variant;
    public final SheetState sheetState;
    public final Function1 callback;
    public final Function0 action;
    public final Function0 otherAction;
    public final int changed;

    public OtpAuthSheetLambda(SheetState sheetState, Function1 callback, Function0 action, Function0 otherAction, int changed, int variant) {
        this.variant = variant;
        this.sheetState = sheetState;
        this.callback = callback;
        this.action = action;
        this.otherAction = otherAction;
        this.changed = changed;
    }

    /**
     * Variant 0 draws through OtpAuthScreensKt.forwardOpenOtpEmailSheet; any other value passes
     * the same captured arguments to StartOrderSheetScreenKt.addressSheetRecompose, so one class
     * serves both screens.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Unboxing needs a non-null Integer, or it throws NullPointerException.
        int updatedFlags = ((Integer) flags).intValue();
        switch (this.variant) {
            case 0:
                return OtpAuthScreensKt.forwardOpenOtpEmailSheet(this.sheetState, this.callback, this.action, this.otherAction, this.changed, (Composer) composer, updatedFlags);
            default:
                return StartOrderSheetScreenKt.addressSheetRecompose(this.sheetState, this.callback, this.action, this.otherAction, this.changed, (Composer) composer, updatedFlags);
        }
    }
}
