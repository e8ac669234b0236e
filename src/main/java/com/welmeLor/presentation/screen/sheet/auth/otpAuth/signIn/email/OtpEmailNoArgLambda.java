/*
 * Puts several no-argument email-screen callbacks into one Function0 class. The constructor fixes
 * an integer kind, and each invoke call runs the static target for that kind and returns the
 * target's result unchanged.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callbacks of the email screen; kind selects the target.
 */
public final class OtpEmailNoArgLambda implements Function0 {
    private final int kind;

    public OtpEmailNoArgLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return ComposableSingletons$OtpEmailScreenUIKt$1.doNothing();
            }
            case 1 -> {
                return ComposableSingletons$OtpEmailScreenUIKt$2.doNothing();
            }
            case 2 -> {
                return OtpEmailScreenKt.noOpUnit();
            }
            case 3 -> {
                return OtpEmailScreenUIKt.rememberEmailState();
            }
            // Any kind outside 0 to 3, including a negative one, falls through to the error-state
            // remember call, so no kind throws at the switch.
            default -> {
                return OtpEmailScreenUIKt.rememberErrorState();
            }
        }
    }

}
