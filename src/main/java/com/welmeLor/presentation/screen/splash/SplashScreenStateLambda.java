/*
 * One-argument callback that casts its input to F_2 and returns
 * SplashScreenUiKt.resetPlayerResizeMode applied to it.
 */
package com.welmeLor.presentation.screen.splash;

import kotlin.jvm.functions.Function1;

import u3.F_2;

public final class SplashScreenStateLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SplashScreenUiKt.resetPlayerResizeMode((F_2) obj);
    }
}
