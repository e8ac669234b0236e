/*
 * Sends the verification screen's no-argument callbacks by kind. Kinds 0 to 3 call empty click or
 * callback targets on two classes, and any other kind calls the screen's noOp.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callbacks of the verification screen; kind selects the target.
 */
public final class OtpEmailVerificationNoArgLambda implements Function0 {
    private final int kind;

    public OtpEmailVerificationNoArgLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 call emptyClick and kinds 1 and 3 call emptyCallback. Kinds 0 and 1 use
        // the first class and kinds 2 and 3 the second, so kind 3 calls the second class's
        // emptyCallback.
        switch (kind) {
            case 0 -> {
                return ComposableSingletons$OtpEmailVerificationScreenUIKt$1.emptyClick();
            }
            case 1 -> {
                return ComposableSingletons$OtpEmailVerificationScreenUIKt$1.emptyCallback();
            }
            case 2 -> {
                return ComposableSingletons$OtpEmailVerificationScreenUIKt$2.emptyClick();
            }
            case 3 -> {
                return ComposableSingletons$OtpEmailVerificationScreenUIKt$2.emptyCallback();
            }
            default -> {
                return OtpEmailVerifcationScreenKt.noOp();
            }
        }
    }

}
