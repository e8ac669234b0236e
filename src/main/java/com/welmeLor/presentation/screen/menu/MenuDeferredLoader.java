package com.welmeLor.presentation.screen.menu;

import P5.X_2;

import ec.B_2;

import kotlin.jvm.functions.Function0;

public final class MenuDeferredLoader implements Function0 {
    public final int branch;
    public final B_2 callbacks;
    public final X_2 uiState;
    public final MenuViewModel viewModel;

    public MenuDeferredLoader(B_2 callbacks, X_2 uiState, MenuViewModel viewModel, int branch) {
        this.branch = branch;
        this.callbacks = callbacks;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches receive the same callbacks, sheet state and model in that order. Branch 0
        // launches the offer update and any other value launches state loading.
        switch (branch) {
            case 0:
                {
                    X_2 sheetState = uiState;
                    MenuViewModel model = viewModel;
                    return MenuScreenKt$MenuScreen$3$1$1$1.launchOfferUpdate(callbacks, sheetState, model);
                }
            default:
                {
                    X_2 sheetState = uiState;
                    MenuViewModel model = viewModel;
                    return MenuScreenKt.launchStateWithModel(callbacks, sheetState, model);
                }
        }
    }
}
