/*
 * Two-argument callback that re-invokes one of four splash composables, chosen by the constructor
 * index. It passes the captured changed flags along with the n_2 argument and the integer second
 * argument. Indices 0 to 2 pick the dark preview, the video player and the main UI, and any other
 * index picks the light preview.
 */
package com.welmeLor.presentation.screen.splash;

import Y.n_2;

import kotlin.jvm.functions.Function2;

public final class SplashScreenIntLambda implements Function2 {
    public final int $switch;
    /**
     * Captured once at construction and passed unchanged on every call, unlike the integer
     * argument of invoke, which can differ per call.
     */
    public final int $$changed;

    public SplashScreenIntLambda(int changed, int switchIndex) {
        this.$switch = switchIndex;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        int index = this.$switch;
        n_2 composer = (n_2) obj;
        // Unboxing throws NullPointerException for a null second argument, and the cast throws
        // ClassCastException for a non-Integer.
        int intValue = ((Integer) changedArg).intValue();
        switch (index) {
            case 0:
                return SplashScreenUiKt.splashDarkPreview(this.$$changed, composer, intValue);
            case 1:
                return SplashScreenUiKt.videoPlayer(this.$$changed, composer, intValue);
            case 2:
                return SplashScreenUiKt.splashScreenUi(this.$$changed, composer, intValue);
            default:
                return SplashScreenUiKt.splashLightPreview(this.$$changed, composer, intValue);
        }
    }
}
