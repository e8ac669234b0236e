/*
 * Binds an EmailVerificationViewModel and a Resource into a Function1 over ViewState, so invoke
 * applies that resource to whatever ViewState it receives. Variant 0 routes to the
 * sendVerification handler and every other variant to the signIn handler.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email;

import resource.Resource;

import state.ViewState;

import kotlin.jvm.functions.Function1;

public final class EmailVerificationRequestAction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final EmailVerificationViewModel viewModel;
    public final Resource resource;

    public EmailVerificationRequestAction(EmailVerificationViewModel emailVerificationViewModel, Resource resource, int variant) {
        this.variant = variant;
        this.viewModel = emailVerificationViewModel;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                return EmailVerificationViewModel$sendVerification$1$2.applyResourceState(this.viewModel, this.resource, (ViewState) input);
            // Any variant except 0, not only 1, reaches the signIn handler.
            default:
                return EmailVerificationViewModel$signIn$1$2.applyResourceState(this.viewModel, this.resource, (ViewState) input);
        }
    }
}
