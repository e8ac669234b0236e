/*
 * Routes a selected Country to one of two country-selection handlers. invoke casts its argument to
 * Country and passes it to the ComposableSingletons handler chosen by the index fixed at
 * construction.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone;

import com.welmeLor.data.model.responses.config.Country;

import kotlin.jvm.functions.Function1;

// Shared lambda class; caseIndex selects which body runs.
public final class OtpPhoneCountryLambda implements Function1 {
    public final int caseIndex;

    public OtpPhoneCountryLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object country) {

        switch (caseIndex) {
            case 0: {
                Country country0 = (Country) country;
                return ComposableSingletons$OtpPhoneVerificationScreenUIKt$1.onCountrySelected(country0);
            }
            // Any index other than 0 lands here, including negatives and values above 1, so a
            // wrong index quietly picks the second handler.
            default: {
                Country country0 = (Country) country;
                return ComposableSingletons$OtpPhoneVerificationScreenUIKt$2.onCountrySelected(country0);
            }
        }
    }
}
