/*
 * Implementation of A_2 whose a method maps a float by returning overshootInterpolate applied to
 * its input.
 */
package com.welmeLor.presentation.screen.splash;

import z.A_2;

public final class SplashScaleFunction implements A_2 {
    @Override // z.A_2
    public final float a(float f) {
        return SplashScreenUiKt$SplashScreenUi$1$1$1.overshootInterpolate(f);
    }
}
