/*
 * One-argument callback bound to a SplashViewModel that routes an incoming ViewModelResult to one
 * of six loading helpers. Indices 0 to 2 belong to the config request and the rest to the
 * translations request. Within each group, the first index calls the outer showLoading, and the
 * next two call the inner hideLoading and then the inner showLoading.
 */
package com.welmeLor.presentation.screen.splash;

import kotlin.jvm.functions.Function1;

import result.ViewModelResult;

public final class SplashViewModelLambda implements Function1 {
    public final SplashViewModel $viewModel;
    public final int $switch;

    public SplashViewModelLambda(SplashViewModel viewModel, int switchIndex) {
        this.$switch = switchIndex;
        this.$viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$switch) {
            case 0:
                return SplashViewModel$getConfig$1.showLoading(this.$viewModel, (ViewModelResult) obj);
            case 1:
                return SplashViewModel$getConfig$1$2.hideLoading(this.$viewModel, (ViewModelResult) obj);
            case 2:
                return SplashViewModel$getConfig$1$2.showLoading(this.$viewModel, (ViewModelResult) obj);
            case 3:
                return SplashViewModel$getTrans$1.showLoading(this.$viewModel, (ViewModelResult) obj);
            case 4:
                return SplashViewModel$getTrans$1$2.hideLoading(this.$viewModel, (ViewModelResult) obj);
            // Index 5 and every value outside 0 to 4 reach the translations request's inner
            // showLoading helper.
            default:
                return SplashViewModel$getTrans$1$2.showLoading(this.$viewModel, (ViewModelResult) obj);
        }
    }
}
