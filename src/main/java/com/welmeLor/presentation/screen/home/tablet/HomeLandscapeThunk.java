/*
 * Wraps a Function0 so the landscape home screen can pass its sign-up or its sign-in handler as
 * one deferred action, with the selector choosing which.
 */
package com.welmeLor.presentation.screen.home.tablet;

import kotlin.jvm.functions.Function0;

public final class HomeLandscapeThunk implements Function0 {
    public final int selector;
    public final Function0 action;

    public HomeLandscapeThunk(int selector, Function0 action) {
        this.selector = selector;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects sign-up; every other value selects sign-in.
        switch (this.selector) {
            case 0:
                return HomeLandscapeScreenUIKt.invokeSignUpAction(this.action);
            default:
                return HomeLandscapeScreenUIKt.invokeSignInAction(this.action);
        }
    }
}
