/*
 * Captures a SignInViewModel and a MutableState and forwards incoming text to one of two
 * SignInScreen lambda methods. Arguments are passed in the order view model, state, text.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin;

import Y.MutableState;

import kotlin.jvm.functions.Function1;

public final class SignInViewModelStringFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int $type;
    public final MutableState $viewState$delegate;
    public final SignInViewModel viewModel;

    public SignInViewModelStringFunction(SignInViewModel signInViewModel, MutableState mutableState, int i) {
        this.$type = i;
        this.viewModel = signInViewModel;
        this.$viewState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object p0) {
        // Code 0 calls lambda$7 and any other code calls lambda$11. Both branches read the same
        // two fields on every call and cast the argument to String, so a non-String argument
        // throws ClassCastException.
        switch ($type) {
            case 0:
                {
                    MutableState viewState = this.$viewState$delegate;
                    String text = (String) p0;
                    return SignInScreenKt.SignInScreen$lambda$7(this.viewModel, viewState, text);
                }
            default:
                {
                    MutableState viewState = this.$viewState$delegate;
                    String text = (String) p0;
                    return SignInScreenKt.SignInScreen$lambda$11(this.viewModel, viewState, text);
                }
        }
    }
}
