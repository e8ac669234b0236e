/*
 * Function1 that forwards its argument to one of four handlers on two composable singletons; the
 * selector is its only state. Selectors 0 and 2 expect an AuthSignUpRequest for onSignUpSubmit.
 * Selector 1 and the default branch expect an AuthSocialType for onSocialSignIn.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp;

import com.welmeLor.data.model.requests.auth.AuthSignUpRequest;
import com.welmeLor.data.model.responses.auth.AuthSocialType;

import kotlin.jvm.functions.Function1;

public final class SignUpUiCallback implements Function1 {
    public final int selector;

    public SignUpUiCallback(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0:
                return ComposableSingletons$SignUpScreenUIKt$1.onSignUpSubmit((AuthSignUpRequest) arg);
            case 1:
                return ComposableSingletons$SignUpScreenUIKt$1.onSocialSignIn((AuthSocialType) arg);
            case 2:
                return ComposableSingletons$SignUpScreenUIKt$2.onSignUpSubmit((AuthSignUpRequest) arg);
            default:
                return ComposableSingletons$SignUpScreenUIKt$2.onSocialSignIn((AuthSocialType) arg);
        }
    }
}
