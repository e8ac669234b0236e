/*
 * When invoked, passes the captured B_2 value, SheetState and MenuViewModel to one of two
 * launchers. Branch 0 calls launchOfferUpdate on MenuScreenKt$MenuScreen$3$1$1$1, and every other
 * value calls MenuScreenKt.launchStateWithModel. The launcher's result is returned unchanged.
 */
package com.welmeLor.presentation.screen.menu;

import ui.sheet.SheetState;

import ec.B_2;

import kotlin.jvm.functions.Function0;

public final class MenuDeferredLoader implements Function0 {
    public final int branch;
    public final B_2 callbacks;
    public final SheetState uiState;
    public final MenuViewModel viewModel;

    /**
     * The branch is the last parameter. Instances that capture the same three values can therefore
     * differ only in which launcher they call.
     */
    public MenuDeferredLoader(B_2 callbacks, SheetState uiState, MenuViewModel viewModel, int branch) {
        this.branch = branch;
        this.callbacks = callbacks;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                {
                    SheetState sheetState = uiState;
                    MenuViewModel model = viewModel;
                    return MenuScreenKt$MenuScreen$3$1$1$1.launchOfferUpdate(callbacks, sheetState, model);
                }
            default:
                {
                    SheetState sheetState = uiState;
                    MenuViewModel model = viewModel;
                    return MenuScreenKt.launchStateWithModel(callbacks, sheetState, model);
                }
        }
    }
}
