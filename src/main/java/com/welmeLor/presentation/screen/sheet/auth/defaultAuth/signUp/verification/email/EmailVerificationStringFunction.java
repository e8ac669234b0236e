/*
 * Stores only a variant number and forwards a String input to one of two singleton onInput
 * handlers of the email verification UI, returning whatever that handler returns.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email;

import kotlin.jvm.functions.Function1;

public final class EmailVerificationStringFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;

    public EmailVerificationStringFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object input) {
        // Variant 0 picks the first handler; any other value picks the second.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$EmailVerificationScreenUIKt$1.onInput((String) input);
            default:
                return ComposableSingletons$EmailVerificationScreenUIKt$2.onInput((String) input);
        }
    }
}
