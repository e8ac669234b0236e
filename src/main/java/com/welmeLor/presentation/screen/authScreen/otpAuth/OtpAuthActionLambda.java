/*
 * Runs a back-navigation step as a no-argument function, passing the two captured Function0
 * values, the scope and the sheet state to one of two OtpAuthScreensKt forwarders chosen by
 * variant.
 */
package com.welmeLor.presentation.screen.authScreen.otpAuth;

import ui.sheet.SheetState;

import ec.B_2;

import jc.c_2;

import kotlin.jvm.functions.Function0;

public final class OtpAuthActionLambda implements Function0 {
    public final int variant;
    public final Function0 action;
    public final Function0 followUp;
    public final B_2 scope;
    public final SheetState sheetState;

    public OtpAuthActionLambda(Function0 action, Function0 followUp, c_2 scope, SheetState sheetState, int variant) {
        this.variant = variant;
        this.action = action;
        this.followUp = followUp;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls forwardNavigationBackAndReset and any other value calls
        // forwardNavigationBackAndClear; the c_2 cast holds because the constructor accepts only
        // c_2.
        switch (this.variant) {
            case 0:
                return OtpAuthScreensKt.forwardNavigationBackAndReset(this.action, this.followUp, (c_2) this.scope, this.sheetState);
            default:
                return OtpAuthScreensKt.forwardNavigationBackAndClear(this.action, this.followUp, (c_2) this.scope, this.sheetState);
        }
    }
}
