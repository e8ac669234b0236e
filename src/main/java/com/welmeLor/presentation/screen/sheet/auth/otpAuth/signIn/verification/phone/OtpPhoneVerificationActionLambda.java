/*
 * Binds view-state updates to one OtpPhoneVerificationViewModel through a Function1. Each call
 * casts its argument to ViewState and passes it, together with the stored view model, to one of
 * nine static update helpers. The helper's result is returned unchanged as the new value. The
 * index fixed at construction picks the helper: 0 to 4 come from the sendAgainVerification flow
 * and 5 onward from the sendVerificationPin flow.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone;

import state.ViewState;

import kotlin.jvm.functions.Function1;

// Shared lambda class; caseIndex selects which state update runs.
public final class OtpPhoneVerificationActionLambda implements Function1 {
    public final int caseIndex;
    /**
     * Passed along with the state to every helper, so each instance applies its updates on behalf
     * of this one view model.
     */
    public final OtpPhoneVerificationViewModel viewModel;

    public OtpPhoneVerificationActionLambda(OtpPhoneVerificationViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object viewState) {

        switch (caseIndex) {
            case 0: {
                // An argument that is not a ViewState throws ClassCastException here, before any
                // helper runs.
                ViewState viewState0 = (ViewState) viewState;
                return OtpPhoneVerificationViewModel$sendAgainVerification$1.setLoading(viewModel, viewState0);
            }
            case 1: {
                ViewState viewState0 = (ViewState) viewState;
                return OtpPhoneVerificationViewModel$sendAgainVerification$1$3.clearLoading(viewModel, viewState0);
            }
            case 2: {
                ViewState viewState0 = (ViewState) viewState;
                return OtpPhoneVerificationViewModel$sendAgainVerification$1$3.clearLoadingState(viewModel, viewState0);
            }
            case 3: {
                ViewState viewState0 = (ViewState) viewState;
                return OtpPhoneVerificationViewModel$sendAgainVerification$1$3.clearLoadingFlag(viewModel, viewState0);
            }
            case 4: {
                ViewState viewState0 = (ViewState) viewState;
                return OtpPhoneVerificationViewModel$sendAgainVerification$1$3.setLoading(viewModel, viewState0);
            }
            case 5: {
                ViewState viewState0 = (ViewState) viewState;
                return OtpPhoneVerificationViewModel$sendVerificationPin$1.setLoading(viewModel, viewState0);
            }
            case 6: {
                ViewState viewState0 = (ViewState) viewState;
                return OtpPhoneVerificationViewModel$sendVerificationPin$1$3.clearLoading(viewModel, viewState0);
            }
            case 7: {
                ViewState viewState0 = (ViewState) viewState;
                return OtpPhoneVerificationViewModel$sendVerificationPin$1$3.clearLoadingState(viewModel, viewState0);
            }
            // Index 8 and any unlisted index, negatives included, apply the sendVerificationPin
            // setLoading update instead of failing.
            default: {
                ViewState viewState0 = (ViewState) viewState;
                return OtpPhoneVerificationViewModel$sendVerificationPin$1$3.setLoading(viewModel, viewState0);
            }
        }
    }
}
