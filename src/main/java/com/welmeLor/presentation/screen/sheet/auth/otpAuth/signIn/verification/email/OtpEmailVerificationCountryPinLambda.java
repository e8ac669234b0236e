/*
 * Lets one Function1 class serve two verification callbacks that need a stored value besides the
 * invoke argument. What value and the argument must be depends on kind. Kind 0 takes a Resource
 * with a ViewState argument, and any other kind takes two Country values. The constructor's value
 * must fit the kind it is given with.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email;

import resource.Resource;

import com.welmeLor.data.model.responses.config.Country;

import state.ViewState;

import kotlin.jvm.functions.Function1;

/**
 * Callbacks bound to an {@link OtpEmailVerificationViewModel} and a captured value:
 * a response resource for kind 0, otherwise a country.
 */
public final class OtpEmailVerificationCountryPinLambda implements Function1 {
    private final int kind;

    public OtpEmailVerificationCountryPinLambda(OtpEmailVerificationViewModel viewModel, Object value, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    private final OtpEmailVerificationViewModel viewModel;
    private final Object value;

    @Override
    public final Object invoke(Object state) {
        // A value or argument that does not fit the kind fails with ClassCastException at the
        // cast. For example, kind 1 given a Resource fails when it is cast to Country.
        switch (kind) {
            case 0 -> {
                return OtpEmailVerificationViewModel$sendVerificationPin$1$3.setAuthResponseState(viewModel, (Resource) value, (ViewState) state);
            }
            default -> {
                return OtpEmailVerifcationScreenKt.sendVerificationPinForCountry(viewModel, (Country) value, (Country) state);
            }
        }
    }

}
