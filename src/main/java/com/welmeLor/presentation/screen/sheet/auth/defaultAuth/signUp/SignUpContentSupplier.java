/*
 * Zero-argument supplier over one e0_2 state. Selector 0 calls SignUpScreenKt.clearInputText, and
 * any other value calls SignUpScreenUIKt.clearLoadingFlag, both with the same stored state.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp;

import Y.e0_2;

import kotlin.jvm.functions.Function0;

public final class SignUpContentSupplier implements Function0 {
    public final int selector;
    public final e0_2 state;

    public SignUpContentSupplier(e0_2 state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return SignUpScreenKt.clearInputText(state);
            default:
                return SignUpScreenUIKt.clearLoadingFlag(state);
        }
    }
}
