/*
 * Turns one EmailVerificationViewModel into eleven ViewState transformers selected by variant,
 * each passing the view model and the received ViewState to a static step of sendVerification,
 * sendVerificationPin or signIn. Each flow has a prepareState step plus loading and success
 * setters; sendVerificationPin and signIn also have an error setter, which sendVerification lacks
 * here. The step's result is returned unchanged.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email;

import state.ViewState;

import kotlin.jvm.functions.Function1;

public final class EmailVerificationViewModelAction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final EmailVerificationViewModel viewModel;

    public EmailVerificationViewModelAction(EmailVerificationViewModel emailVerificationViewModel, int variant) {
        this.variant = variant;
        this.viewModel = emailVerificationViewModel;
    }

    @Override
    public final Object invoke(Object input) {
        // Variants are grouped by flow: 0 to 2 for sendVerification, 3 to 6 for
        // sendVerificationPin, 7 to 10 for signIn. Renumbering cases changes which step each
        // existing caller gets.
        switch (this.variant) {
            case 0:
                return EmailVerificationViewModel$sendVerification$1.prepareState(this.viewModel, (ViewState) input);
            case 1:
                return EmailVerificationViewModel$sendVerification$1$2.setLoadingState(this.viewModel, (ViewState) input);
            case 2:
                return EmailVerificationViewModel$sendVerification$1$2.setSuccessState(this.viewModel, (ViewState) input);
            case 3:
                return EmailVerificationViewModel$sendVerificationPin$1.prepareState(this.viewModel, (ViewState) input);
            case 4:
                return EmailVerificationViewModel$sendVerificationPin$1$2.setLoadingState(this.viewModel, (ViewState) input);
            case 5:
                return EmailVerificationViewModel$sendVerificationPin$1$2.setSuccessState(this.viewModel, (ViewState) input);
            case 6:
                return EmailVerificationViewModel$sendVerificationPin$1$2.setErrorState(this.viewModel, (ViewState) input);
            case 7:
                return EmailVerificationViewModel$signIn$1.prepareState(this.viewModel, (ViewState) input);
            case 8:
                return EmailVerificationViewModel$signIn$1$2.setLoadingState(this.viewModel, (ViewState) input);
            case 9:
                return EmailVerificationViewModel$signIn$1$2.setSuccessState(this.viewModel, (ViewState) input);
            // Catches variant 10 and every value outside 0 to 9, all of which set the signIn error
            // state.
            default:
                return EmailVerificationViewModel$signIn$1$2.setErrorState(this.viewModel, (ViewState) input);
        }
    }
}
