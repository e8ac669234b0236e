/*
 * Adapts a SignUpViewModel and a captured Resource into a Function1 over SignUpViewState, choosing
 * one of three handlers by a fixed selector. Selector 0 goes to the getGDpr handler, 1 to the
 * signUp handler, and any other value to the signUpWithSocial handler. The view model and Resource
 * are passed unchanged on each call.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp;

import resource.Resource;

import app.signup.state.SignUpViewState;

import kotlin.jvm.functions.Function1;

public final class SignUpResultCallback implements Function1 {
    public final int selector;
    public final SignUpViewModel viewModel;
    public final Resource callback;

    public SignUpResultCallback(SignUpViewModel viewModel, Resource callback, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0:
                return SignUpViewModel$getGDpr$1$2.withGdprResponse(viewModel, callback, (SignUpViewState) arg);
            case 1:
                return SignUpViewModel$signUp$1$2.withAuthResponse(viewModel, callback, (SignUpViewState) arg);
            default:
                return SignUpViewModel$signUpWithSocial$1$2.withAuthResponse(viewModel, callback, (SignUpViewState) arg);
        }
    }
}
