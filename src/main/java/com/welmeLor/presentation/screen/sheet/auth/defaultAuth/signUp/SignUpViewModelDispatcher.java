/*
 * Routes a Function1 call to one of thirteen handlers chosen by a fixed selector, always passing
 * the stored SignUpViewModel first. Selectors 0 to 11 take a SignUpViewState and call
 * loading-state handlers owned by the getGDpr, signUp and signUpWithSocial blocks. The default
 * branch takes an AuthSignUpRequest and calls SignUpScreenKt.submitSignUp.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp;

import com.welmeLor.data.model.requests.auth.AuthSignUpRequest;

import app.signup.state.SignUpViewState;

import kotlin.jvm.functions.Function1;

public final class SignUpViewModelDispatcher implements Function1 {
    /**
     * Any value outside 0 to 11, such as 12 or -5, submits a sign-up, so the argument must then be
     * an AuthSignUpRequest.
     */
    public final int selector;
    public final SignUpViewModel viewModel;

    public SignUpViewModelDispatcher(SignUpViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0:
                return SignUpViewModel$getGDpr$1.stopLoading(viewModel, (SignUpViewState) arg);
            case 1:
                return SignUpViewModel$getGDpr$1$2.stopLoading(viewModel, (SignUpViewState) arg);
            case 2:
                return SignUpViewModel$getGDpr$1$2.startLoading(viewModel, (SignUpViewState) arg);
            case 3:
                return SignUpViewModel$signUp$1.startLoading(viewModel, (SignUpViewState) arg);
            // Selectors 4 to 8 all target the signUp result handler. Four of them are separate
            // stop-loading variants and the fifth starts loading after submit.
            case 4:
                return SignUpViewModel$signUp$1$2.stopLoadingAfterCancel(viewModel, (SignUpViewState) arg);
            case 5:
                return SignUpViewModel$signUp$1$2.stopLoadingAfterError(viewModel, (SignUpViewState) arg);
            case 6:
                return SignUpViewModel$signUp$1$2.stopLoadingAfterRetry(viewModel, (SignUpViewState) arg);
            case 7:
                return SignUpViewModel$signUp$1$2.stopLoadingAfterPrompt(viewModel, (SignUpViewState) arg);
            case 8:
                return SignUpViewModel$signUp$1$2.startLoadingAfterSubmit(viewModel, (SignUpViewState) arg);
            case 9:
                return SignUpViewModel$signUpWithSocial$1.startLoading(viewModel, (SignUpViewState) arg);
            case 10:
                return SignUpViewModel$signUpWithSocial$1$2.stopLoading(viewModel, (SignUpViewState) arg);
            case 11:
                return SignUpViewModel$signUpWithSocial$1$2.startLoading(viewModel, (SignUpViewState) arg);
            default:
                return SignUpScreenKt.submitSignUp(viewModel, (AuthSignUpRequest) arg);
        }
    }
}
