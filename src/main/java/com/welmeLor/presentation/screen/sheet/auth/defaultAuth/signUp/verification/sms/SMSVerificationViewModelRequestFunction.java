/*
 * Works like the neighbouring view-model callbacks, but each instance also holds a Resource
 * captured when it was made. The lambda body therefore receives the view model, that resource and
 * the incoming ViewState together. Code 0 serves the sendVerification flow and every other code
 * serves the signIn flow.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms;

import resource.Resource;

import state.ViewState;

import kotlin.jvm.functions.Function1;

public final class SMSVerificationViewModelRequestFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int $type;
    public final SMSVerificationViewModel viewModel;
    /**
     * Captured once, so every invoke on this instance hands the same Resource reference to the
     * lambda.
     */
    public final Resource request;

    public SMSVerificationViewModelRequestFunction(SMSVerificationViewModel sMSVerificationViewModel, Resource resource, int i) {
        this.$type = i;
        this.viewModel = sMSVerificationViewModel;
        this.request = resource;
    }

    @Override
    public final Object invoke(Object p0) {
        switch ($type) {
            case 0:
                {
                    Resource request = this.request;
                    ViewState state = (ViewState) p0;
                    return SMSVerificationViewModel$sendVerification$1$2.emit$lambda$0(viewModel, request, state);
                }
            default:
                {
                    Resource request = this.request;
                    ViewState state = (ViewState) p0;
                    return SMSVerificationViewModel$signIn$1$2.emit$lambda$3(viewModel, request, state);
                }
        }
    }
}
