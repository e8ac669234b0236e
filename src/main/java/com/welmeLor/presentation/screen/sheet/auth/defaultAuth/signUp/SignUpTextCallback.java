/*
 * Function1 over String tied to one e0_2 state. Selector 0 calls SignUpScreenKt.clearErrorFlag and
 * any other value calls clearPendingFlag, each with the state and the incoming string.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp;

import Y.e0_2;

import kotlin.jvm.functions.Function1;

public final class SignUpTextCallback implements Function1 {
    public final int selector;
    public final e0_2 state;

    public SignUpTextCallback(e0_2 state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0:
                return SignUpScreenKt.clearErrorFlag(state, (String) arg);
            default:
                return SignUpScreenKt.clearPendingFlag(state, (String) arg);
        }
    }
}
