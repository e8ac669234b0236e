/*
 * Function1 whose fixed selector decides how the argument is used. It either sends a String to an
 * email or password update on a view model, or sends an AuthSocialType to a social-type handler
 * together with two states.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp;

import Y.e0_2;

import com.welmeLor.data.model.responses.auth.AuthSocialType;

import kotlin.jvm.functions.Function1;

public final class SignUpStringCallback implements Function1 {
    public final int selector;
    public final e0_2 state;
    // The view model for selectors 0 and 1, a second state for selector 2.
    public final Object target;

    /**
     * Two-state form. It always sets selector 2, so invoke takes the default branch and expects an
     * AuthSocialType argument.
     */
    public SignUpStringCallback(e0_2 state, e0_2 target) {
        selector = 2;
        this.state = state;
        this.target = target;
    }

    /**
     * View-model form. Selector 0 routes to updateEmail and 1 to updatePassword; any other value
     * reaches the default branch, which casts target to e0_2.
     */
    public SignUpStringCallback(SignUpViewModel viewModel, e0_2 state, int selector) {
        this.selector = selector;
        target = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0:
                return SignUpScreenKt.updateEmail((SignUpViewModel) target, state, (String) arg);
            case 1:
                return SignUpScreenKt.updatePassword((SignUpViewModel) target, state, (String) arg);
            default:
                return SignUpScreenKt.onSocialTypeSelected(state, (e0_2) target, (AuthSocialType) arg);
        }
    }
}
