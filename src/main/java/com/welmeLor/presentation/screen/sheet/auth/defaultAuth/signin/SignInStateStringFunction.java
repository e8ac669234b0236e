/*
 * Pairs a captured MutableState with incoming text and forwards both, state first, to one of two
 * SignInScreen lambda methods.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin;

import Y.MutableState;

import kotlin.jvm.functions.Function1;

public final class SignInStateStringFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int $type;
    public final MutableState state$delegate;

    public SignInStateStringFunction(MutableState mutableState, int i) {
        this.$type = i;
        this.state$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object p0) {
        // Code 0 goes to lambda$4 and every other code goes to lambda$1. Both branches cast to
        // String, so any other argument type throws ClassCastException.
        switch ($type) {
            case 0:
                return SignInScreenKt.SignInScreen$lambda$4(state$delegate, (String) p0);
            default:
                return SignInScreenKt.SignInScreen$lambda$1(state$delegate, (String) p0);
        }
    }
}
