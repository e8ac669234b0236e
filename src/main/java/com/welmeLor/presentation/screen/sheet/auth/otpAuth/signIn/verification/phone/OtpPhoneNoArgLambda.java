/*
 * Puts five zero-argument callbacks behind one Function0. Indices 0 to 3 call the primary and
 * secondary actions of the two ComposableSingletons holders, and invoke returns whatever the
 * chosen callback returns.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone;

import kotlin.jvm.functions.Function0;

// Shared lambda class; caseIndex selects which body runs.
public final class OtpPhoneNoArgLambda implements Function0 {
    public final int caseIndex;

    public OtpPhoneNoArgLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {

        switch (caseIndex) {
            case 0:
                return ComposableSingletons$OtpPhoneVerificationScreenUIKt$1.onPrimaryAction();
            case 1:
                return ComposableSingletons$OtpPhoneVerificationScreenUIKt$1.onSecondaryAction();
            case 2:
                return ComposableSingletons$OtpPhoneVerificationScreenUIKt$2.onPrimaryAction();
            case 3:
                return ComposableSingletons$OtpPhoneVerificationScreenUIKt$2.onSecondaryAction();
            // Index 4 lands here, as does every value outside 0 to 3, including negatives, so
            // these all reach doNothing.
            default:
                return OtpPhoneVerificationScreenKt.doNothing();
        }
    }
}
