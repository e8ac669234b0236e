/*
 * Maps a variant number to one of five no-argument callbacks used by the email verification
 * screen; with no captured state, two instances with the same variant behave identically.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email;

import kotlin.jvm.functions.Function0;

public final class EmailVerificationSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;

    public EmailVerificationSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 reach the two singleton onAction handlers, 2 and 3 the click and
        // confirm handlers, and any other value, including negatives, the dismiss handler.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$EmailVerificationScreenUIKt$1.onAction();
            case 1:
                return ComposableSingletons$EmailVerificationScreenUIKt$2.onAction();
            case 2:
                return EmailVerifcationScreenKt.noOpClick();
            case 3:
                return EmailVerifcationScreenKt.noOpConfirm();
            default:
                return EmailVerifcationScreenKt.noOpDismiss();
        }
    }
}
