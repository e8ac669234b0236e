/*
 * Starts one of two error-reset handlers for the sign-up sheet. Index 0 resets the email error and
 * any other index resets the phone error. Each handler gets the sheet state and the scope captured
 * at construction.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp;

import ui.sheet.SheetState;

import ec.B_2;

import kotlin.jvm.functions.Function0;

// Shared lambda class; caseIndex selects which body runs.
public final class OtpSignUpScreenLambda implements Function0 {
    public final int caseIndex;
    /**
     * Typed as B_2 but only assigned the jc.c_2 argument, which is why the casts in invoke hold.
     */
    public final B_2 scope;
    public final SheetState state;

    public OtpSignUpScreenLambda(jc.c_2 scope, SheetState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {

        switch (caseIndex) {
            case 0:
                return OtpSignUpScreenKt.resetEmailErrorAsync(state, (jc.c_2) scope);
            default:
                return OtpSignUpScreenKt.resetPhoneErrorAsync(state, (jc.c_2) scope);
        }
    }
}
