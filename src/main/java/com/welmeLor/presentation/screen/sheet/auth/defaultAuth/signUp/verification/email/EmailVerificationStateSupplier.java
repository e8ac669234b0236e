/*
 * Captures an e0_2 state holder in a no-argument Function0 whose invoke hands it to one of three
 * static error-clearing functions of the email verification screen.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email;

import Y.e0_2;

import kotlin.jvm.functions.Function0;

public final class EmailVerificationStateSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final e0_2 state;

    public EmailVerificationStateSupplier(e0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Variant 0 selects retry, 1 selects dismiss, and any other value selects close.
        switch (this.variant) {
            case 0:
                return EmailVerifcationScreenKt.clearErrorOnRetry(this.state);
            case 1:
                return EmailVerifcationScreenKt.clearErrorOnDismiss(this.state);
            default:
                return EmailVerifcationScreenKt.clearErrorOnClose(this.state);
        }
    }
}
