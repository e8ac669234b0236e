/*
 * One-argument callback serving two unrelated uses, chosen by the constructor index. Index 0
 * treats the captured pair as a SplashViewModel and a Resource and applies them to the incoming
 * ViewModelResult through withTranslations. Any other index treats the pair as a Context and a z_2
 * value and builds a video view for the Context passed to invoke.
 */
package com.welmeLor.presentation.screen.splash;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import resource.Resource;
import result.ViewModelResult;
import y2.z_2;

public final class SplashPlayerContextLambda implements Function1 {
    /**
     * Whatever its name says, this holds a Resource for index 0 and a z_2 value otherwise.
     */
    public final Object $size;
    public final Object $viewModel;
    public final int $switch;

    public SplashPlayerContextLambda(int switchIndex, Object viewModel, Object size) {
        this.$switch = switchIndex;
        this.$viewModel = viewModel;
        this.$size = size;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$switch) {
            case 0:
                return SplashViewModel$getTrans$1$2.withTranslations((SplashViewModel) this.$viewModel, (Resource) this.$size, (ViewModelResult) obj);
            default:
                return SplashScreenUiKt.createVideoView((Context) this.$viewModel, (z_2) this.$size, (Context) obj);
        }
    }
}
