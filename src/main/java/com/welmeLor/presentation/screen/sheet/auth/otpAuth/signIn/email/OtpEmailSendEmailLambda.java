/*
 * Carries the email sign-in screen's single-argument callbacks in one Function1 class that
 * captures a view model and a kind. Kinds 0 to 4 cast the argument to OtpSignInViewState and pass
 * it with the view model to a loading, error or success state update. Every other kind casts it to
 * String and submits it as the email.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email;

import app.otp.OtpSignInViewState;

import kotlin.jvm.functions.Function1;

/**
 * Callbacks bound to an {@link OtpEmailViewModel}; kind selects the target.
 */
public final class OtpEmailSendEmailLambda implements Function1 {
    private final int kind;

    public OtpEmailSendEmailLambda(OtpEmailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    private final OtpEmailViewModel viewModel;

    @Override
    public final Object invoke(Object it) {
        // Each branch casts the argument for itself, so an argument whose type does not fit the
        // kind throws ClassCastException at that cast.
        switch (kind) {
            case 0 -> {
                return OtpEmailViewModel$sendEmail$1.setLoadingState(viewModel, (OtpSignInViewState) it);
            }
            case 1 -> {
                return OtpEmailViewModel$sendEmail$1$2.clearLoadingState(viewModel, (OtpSignInViewState) it);
            }
            case 2 -> {
                return OtpEmailViewModel$sendEmail$1$2.clearErrorState(viewModel, (OtpSignInViewState) it);
            }
            case 3 -> {
                return OtpEmailViewModel$sendEmail$1$2.clearSuccessState(viewModel, (OtpSignInViewState) it);
            }
            case 4 -> {
                return OtpEmailViewModel$sendEmail$1$2.setLoadingState(viewModel, (OtpSignInViewState) it);
            }
            // Any kind from 5 up, or below 0, lands here and needs a String argument.
            default -> {
                return OtpEmailScreenKt.onEmailSubmitted(viewModel, (String) it);
            }
        }
    }

}
