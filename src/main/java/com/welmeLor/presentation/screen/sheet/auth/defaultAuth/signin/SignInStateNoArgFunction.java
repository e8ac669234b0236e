/*
 * Binds a MutableState captured at construction to one of two no-argument SignInScreen lambda
 * methods. Each invoke passes that same state object.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin;

import Y.MutableState;

import kotlin.jvm.functions.Function0;

public final class SignInStateNoArgFunction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int $type;
    public final MutableState state$delegate;

    public SignInStateNoArgFunction(MutableState mutableState, int i) {
        this.$type = i;
        this.state$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        // Code 0 runs lambda$8; any other value, such as 1 or -1, runs lambda$5.
        switch ($type) {
            case 0:
                return SignInScreenKt.SignInScreen$lambda$8(state$delegate);
            default:
                return SignInScreenKt.SignInScreen$lambda$5(state$delegate);
        }
    }
}
