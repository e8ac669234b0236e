/*
 * Binds one of eighteen sign-up view-state updates to an OtpSignUpViewModel. invoke casts its
 * argument to OtpSignUpViewState, passes it with the view model to the chosen static helper, and
 * returns the helper's result as the new state. The helpers come from five flows: indices 0 to 2
 * belong to getGDpr, 3 to 7 to sendEmail, 8 to 12 to sendPhone, 13 to setTerms, and 14 upward to
 * signUp.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp;

import app.otp.OtpSignUpViewState;

import kotlin.jvm.functions.Function1;

// Shared lambda class; caseIndex selects which state update runs.
public final class OtpSignUpViewModelActionLambda implements Function1 {
    public final int caseIndex;
    /**
     * Handed to every helper along with the state, so all updates from this instance act for this
     * one view model.
     */
    public final OtpSignUpViewModel viewModel;

    public OtpSignUpViewModelActionLambda(OtpSignUpViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object otpSignUpViewState) {

        // Every branch casts the argument, so a value that is not an OtpSignUpViewState throws
        // ClassCastException before any helper runs.
        switch (caseIndex) {
            case 0: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                // Index 0 applies the getGDpr loading update, and indices 1 and 2 are its clearing
                // steps.
                return OtpSignUpViewModel$getGDpr$1.setLoading(viewModel, otpSignUpViewState0);
            }
            case 1: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$getGDpr$1$2.clearLoading(viewModel, otpSignUpViewState0);
            }
            case 2: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$getGDpr$1$2.clearLoadingFlag(viewModel, otpSignUpViewState0);
            }
            case 3: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                // Indices 3 to 7 make up the sendEmail group: 3 sets loading and 4 to 7 are its
                // follow-up updates.
                return OtpSignUpViewModel$sendEmail$1.setLoading(viewModel, otpSignUpViewState0);
            }
            case 4: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$sendEmail$1$2.clearLoadingState(viewModel, otpSignUpViewState0);
            }
            case 5: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$sendEmail$1$2.setLoading(viewModel, otpSignUpViewState0);
            }
            case 6: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$sendEmail$1$2.clearLoading(viewModel, otpSignUpViewState0);
            }
            case 7: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$sendEmail$1$2.clearLoadingFlag(viewModel, otpSignUpViewState0);
            }
            case 8: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                // Indices 8 to 12 follow the same pattern for sendPhone, with 8 setting loading.
                return OtpSignUpViewModel$sendPhone$1.setLoading(viewModel, otpSignUpViewState0);
            }
            case 9: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$sendPhone$1$2.clearLoadingFlag(viewModel, otpSignUpViewState0);
            }
            case 10: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$sendPhone$1$2.clearLoadingState(viewModel, otpSignUpViewState0);
            }
            case 11: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$sendPhone$1$2.setLoading(viewModel, otpSignUpViewState0);
            }
            case 12: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$sendPhone$1$2.clearLoading(viewModel, otpSignUpViewState0);
            }
            case 13: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                // Index 13 is the only update that comes from setTerms.
                return OtpSignUpViewModel$setTerms$1.updateState(viewModel, otpSignUpViewState0);
            }
            case 14: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                // Indices 14 to 16 and the default case cover signUp.
                return OtpSignUpViewModel$signUp$1.setLoading(viewModel, otpSignUpViewState0);
            }
            case 15: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$signUp$1$2.setLoading(viewModel, otpSignUpViewState0);
            }
            case 16: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$signUp$1$2.clearLoading(viewModel, otpSignUpViewState0);
            }
            // Index 17 lands here, as does any unlisted index, negatives included, so a wrong
            // index runs the signUp clearLoadingState update rather than failing.
            default: {
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$signUp$1$2.clearLoadingState(viewModel, otpSignUpViewState0);
            }
        }
    }
}
