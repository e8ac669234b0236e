/*
 * Applies a `UiState` update on behalf of a `StoresViewModel`. The key selects the step of the
 * stores-loading flow that runs: the initial loading step, clearing an error, showing loading, or
 * hiding loading.
 */
package com.welmeLor.presentation.screen.other.stores;

import kotlin.jvm.functions.Function1;

import state.UiState;

public final class StoresViewModelCollector implements Function1 {
    public final int key;
    public final StoresViewModel viewModel;

    public StoresViewModelCollector(StoresViewModel storesViewModel, int n) {
        this.key = n;
        this.viewModel = storesViewModel;
    }

    @Override
    public final Object invoke(Object state) {
        Object object;
        // Each branch casts the argument to `UiState`, so a different type throws
        // `ClassCastException` before the view model sees it.
        switch (this.key) {
            case 0: {
                object = StoresViewModel$getStores$1.showLoading(this.viewModel, (UiState)state);
                break;
            }
            case 1: {
                object = StoresViewModel$getStores$1$2.clearErrorState$lambda$0(this.viewModel, (UiState)state);
                break;
            }
            case 2: {
                object = StoresViewModel$getStores$1$2.showLoading$lambda$2(this.viewModel, (UiState)state);
                break;
            }
            // Key 3 and any unknown key run the hide-loading step, so a mistyped key quietly stops
            // the loading indicator instead of failing.
            default: {
                object = StoresViewModel$getStores$1$2.hideLoading$lambda$1(this.viewModel, (UiState)state);
            }
        }
        return object;
    }
}
