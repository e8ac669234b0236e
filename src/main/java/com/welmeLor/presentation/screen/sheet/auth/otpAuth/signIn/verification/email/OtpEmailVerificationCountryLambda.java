/*
 * Sends a Country argument to one of two country-selection targets and returns that target's
 * result.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email;

import com.welmeLor.data.model.responses.config.Country;

import kotlin.jvm.functions.Function1;

/**
 * Country callbacks of the verification screen; kind selects the target.
 */
public final class OtpEmailVerificationCountryLambda implements Function1 {
    private final int kind;

    public OtpEmailVerificationCountryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object country) {
        // The cast runs before the switch, so a non-Country argument throws for every kind. Kind 0
        // picks the first target and every other kind the second.
        Country value = (Country) country;
        switch (kind) {
            case 0 -> {
                return ComposableSingletons$OtpEmailVerificationScreenUIKt$1.ignoreCountrySelection(value);
            }
            default -> {
                return ComposableSingletons$OtpEmailVerificationScreenUIKt$2.ignoreCountrySelection(value);
            }
        }
    }

}
