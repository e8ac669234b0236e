/*
 * Pairs a captured value with a one-argument callback. invoke reads the stored extra as a Resource
 * or a Country, depending on the index. It then passes that value, the view model and the call
 * argument to the matching static handler.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone;

import resource.Resource;

import com.welmeLor.data.model.responses.config.Country;

import state.ViewState;

import kotlin.jvm.functions.Function1;

// Shared lambda class; caseIndex selects which body runs and how _extra is read.
public final class OtpPhoneVerificationStateLambda implements Function1 {
    public final int caseIndex;
    public final OtpPhoneVerificationViewModel viewModel;
    /**
     * The expected type depends on caseIndex: a Resource for 0 and a Country for any other index.
     * A mismatched pairing is not caught at construction; it fails with ClassCastException when
     * invoke runs.
     */
    public final Object _extra;

    public OtpPhoneVerificationStateLambda(OtpPhoneVerificationViewModel viewModel, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this._extra = extra;
    }

    @Override
    public final Object invoke(Object value) {

        switch (caseIndex) {
            case 0: {
                Resource resource = (Resource) _extra;
                ViewState viewState0 = (ViewState) value;
                return OtpPhoneVerificationViewModel$sendVerificationPin$1$3.applyAuthResponse(viewModel, resource, viewState0);
            }
            default: {
                Country country = (Country) _extra;
                Country country0 = (Country) value;
                return OtpPhoneVerificationScreenKt.onCountrySelected(viewModel, country, country0);
            }
        }
    }
}
