/*
 * Routes a view-state callback to one of eleven static lambda methods belonging to the
 * sendVerification, sendVerificationPin and signIn flows of SMSVerificationViewModel. Each
 * instance carries a view model and a code. invoke passes the stored view model and the incoming
 * argument, cast to ViewState, to the chosen method and returns what it returns.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms;

import state.ViewState;

import kotlin.jvm.functions.Function1;

public final class SMSVerificationViewModelFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int $type;
    /**
     * Set once in the constructor and passed as the first argument to every branch.
     */
    public final SMSVerificationViewModel viewModel;

    public SMSVerificationViewModelFunction(SMSVerificationViewModel sMSVerificationViewModel, int i) {
        this.$type = i;
        this.viewModel = sMSVerificationViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // Codes 0 to 2 reach sendVerification methods, 3 to 6 reach sendVerificationPin methods,
        // and 7 to 9 plus the default reach signIn methods. Code 10, or any unlisted value, runs
        // signIn$1$2 emit$lambda$1. Every branch casts to ViewState, so any other argument type
        // throws ClassCastException.
        switch ($type) {
            case 0:
                return SMSVerificationViewModel$sendVerification$1.invoke$lambda$1(viewModel, (ViewState) p0);
            case 1:
                return SMSVerificationViewModel$sendVerification$1$2.emit$lambda$3(viewModel, (ViewState) p0);
            case 2:
                return SMSVerificationViewModel$sendVerification$1$2.emit$lambda$1(viewModel, (ViewState) p0);
            case 3:
                return SMSVerificationViewModel$sendVerificationPin$1.invoke$lambda$1(viewModel, (ViewState) p0);
            case 4:
                return SMSVerificationViewModel$sendVerificationPin$1$2.emit$lambda$1(viewModel, (ViewState) p0);
            case 5:
                return SMSVerificationViewModel$sendVerificationPin$1$2.emit$lambda$0(viewModel, (ViewState) p0);
            case 6:
                return SMSVerificationViewModel$sendVerificationPin$1$2.emit$lambda$3(viewModel, (ViewState) p0);
            case 7:
                return SMSVerificationViewModel$signIn$1.invoke$lambda$1(viewModel, (ViewState) p0);
            case 8:
                return SMSVerificationViewModel$signIn$1$2.emit$lambda$5(viewModel, (ViewState) p0);
            case 9:
                return SMSVerificationViewModel$signIn$1$2.emit$lambda$0(viewModel, (ViewState) p0);
            default:
                return SMSVerificationViewModel$signIn$1$2.emit$lambda$1(viewModel, (ViewState) p0);
        }
    }
}
