/*
 * Gathers fourteen zero-argument callbacks into one Function0, and invoke returns whatever the
 * chosen call returns. Indices 0 to 4 reach no-op or ignore handlers. Indices 5 to 12 call the
 * OtpSignUpScreenUIKt factories that create the name, last-name, phone and email states and their
 * error states. Index 13 creates the communication error state.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp;

import kotlin.jvm.functions.Function0;

// Shared lambda class; caseIndex selects which body runs.
public final class OtpSignUpNoArgLambda implements Function0 {
    public final int caseIndex;

    public OtpSignUpNoArgLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {

        switch (caseIndex) {
            case 0:
                return ComposableSingletons$OtpSignUpScreenUIKt$1.noOpCallback();
            case 1:
                return ComposableSingletons$OtpSignUpScreenUIKt$2.noOpCallback();
            case 2:
                return OtpSignUpScreenKt.ignoreAction();
            case 3:
                return OtpSignUpScreenKt.ignoreCallback();
            case 4:
                return OtpSignUpScreenKt.ignoreClick();
            case 5:
                return OtpSignUpScreenUIKt.createNameState();
            case 6:
                return OtpSignUpScreenUIKt.createNameErrorState();
            case 7:
                return OtpSignUpScreenUIKt.createLastNameState();
            case 8:
                return OtpSignUpScreenUIKt.createLastNameErrorState();
            case 9:
                return OtpSignUpScreenUIKt.createPhoneState();
            case 10:
                return OtpSignUpScreenUIKt.createPhoneErrorState();
            case 11:
                return OtpSignUpScreenUIKt.createEmailState();
            case 12:
                return OtpSignUpScreenUIKt.createEmailErrorState();
            // Index 13 lands here, as does any index above 12 or below 0, so an out-of-range index
            // yields a communication error state rather than an exception.
            default:
                return OtpSignUpScreenUIKt.createCommunicationErrorState();
        }
    }
}
