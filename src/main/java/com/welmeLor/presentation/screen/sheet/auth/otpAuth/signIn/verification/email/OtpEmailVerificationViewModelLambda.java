/*
 * Sends ViewState callbacks of the verification view model through one Function1 class that holds
 * the view model and a kind. Kinds 0 to 4 reach targets of the resend flow, sendAgainVerification.
 * Kind 5 and the default reach targets of the pin flow, sendVerificationPin. Each branch casts the
 * argument to ViewState and passes it with the view model, then returns the target's result.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email;

import state.ViewState;

import kotlin.jvm.functions.Function1;

/**
 * State callbacks bound to an {@link OtpEmailVerificationViewModel}; kind selects the target.
 */
public final class OtpEmailVerificationViewModelLambda implements Function1 {
    private final int kind;

    public OtpEmailVerificationViewModelLambda(OtpEmailVerificationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    private final OtpEmailVerificationViewModel viewModel;

    @Override
    public final Object invoke(Object it) {
        // Kinds 0 and 4 both reach a showLoading method but on different classes, and so do kind 5
        // and the default. A caller's kind must match the exact target it expects.
        switch (kind) {
            case 0 -> {
                return OtpEmailVerificationViewModel$sendAgainVerification$1.showLoading(viewModel, (ViewState) it);
            }
            case 1 -> {
                return OtpEmailVerificationViewModel$sendAgainVerification$1$3.clearLoadingOnSuccess(viewModel, (ViewState) it);
            }
            case 2 -> {
                return OtpEmailVerificationViewModel$sendAgainVerification$1$3.clearLoadingOnResult(viewModel, (ViewState) it);
            }
            case 3 -> {
                return OtpEmailVerificationViewModel$sendAgainVerification$1$3.clearLoadingOnError(viewModel, (ViewState) it);
            }
            case 4 -> {
                return OtpEmailVerificationViewModel$sendAgainVerification$1$3.showLoading(viewModel, (ViewState) it);
            }
            case 5 -> {
                return OtpEmailVerificationViewModel$sendVerificationPin$1.showLoading(viewModel, (ViewState) it);
            }
            case 6 -> {
                return OtpEmailVerificationViewModel$sendVerificationPin$1$3.clearLoadingOnError(viewModel, (ViewState) it);
            }
            case 7 -> {
                return OtpEmailVerificationViewModel$sendVerificationPin$1$3.clearLoadingOnFailure(viewModel, (ViewState) it);
            }
            // Kind 8 and any larger or negative kind end up here.
            default -> {
                return OtpEmailVerificationViewModel$sendVerificationPin$1$3.showLoading(viewModel, (ViewState) it);
            }
        }
    }

}
