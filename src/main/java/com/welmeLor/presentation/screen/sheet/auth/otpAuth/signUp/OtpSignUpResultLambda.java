/*
 * Applies a stored Resource result to an OtpSignUpViewState. Index 0 uses the getGDpr handler and
 * every other index uses the signUp handler. Each handler receives the view model, the captured
 * result and the current state, and its return value is passed back unchanged.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp;

import resource.Resource;

import app.otp.OtpSignUpViewState;

import kotlin.jvm.functions.Function1;

// Shared lambda class; caseIndex selects which result is applied to the state.
public final class OtpSignUpResultLambda implements Function1 {
    public final int caseIndex;
    public final OtpSignUpViewModel viewModel;
    /**
     * Fixed at construction, so every call applies this same result to whatever state it is given.
     */
    public final Resource result;

    public OtpSignUpResultLambda(OtpSignUpViewModel viewModel, Resource result, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public final Object invoke(Object otpSignUpViewState) {

        switch (caseIndex) {
            case 0: {
                Resource resource = result;
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$getGDpr$1$2.applyResult(viewModel, resource, otpSignUpViewState0);
            }
            default: {
                Resource resource = result;
                OtpSignUpViewState otpSignUpViewState0 = (OtpSignUpViewState) otpSignUpViewState;
                return OtpSignUpViewModel$signUp$1$2.applyResult(viewModel, resource, otpSignUpViewState0);
            }
        }
    }
}
