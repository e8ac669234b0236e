/*
 * Zero-argument callback that returns the result of SplashScreenKt.doNothing, usable as a default
 * action.
 */
package com.welmeLor.presentation.screen.splash;

import kotlin.jvm.functions.Function0;

public final class SplashScreenDefaultLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SplashScreenKt.doNothing();
    }
}
