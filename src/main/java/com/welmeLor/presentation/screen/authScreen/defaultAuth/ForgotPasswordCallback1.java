/*
 * Adapts a Function1 so that each String it receives is passed, with the wrapped callback, to the
 * forgot-password success handler.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth;

import kotlin.jvm.functions.Function1;

public final class ForgotPasswordCallback1 implements Function1 {
    public final Function1 f$0;

    public ForgotPasswordCallback1(Function1 function1) {
        this.f$0 = function1;
    }

    @Override
    public final Object invoke(Object p0) {
        Function1 function1 = this.f$0;
        return AuthScreensKt$ForgotPassWordSheet$1.onForgotPasswordSuccess((String) p0, function1);
    }
}
