/*
 * A deferred action that resets one piece of screen state held in an e0_2, such as a string, an
 * error message, a pending product or a removal flag, picked by the selector.
 */
package com.welmeLor.presentation.screen.menu;

import Y.e0_2;

import kotlin.jvm.functions.Function0;

public final class MenuStateSupplier implements Function0 {
    public final int selector;
    public final e0_2 state;

    public MenuStateSupplier(e0_2 state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 3 map to the listed cases; 4 and every other value call resetBooleanFlag.
        switch (this.selector) {
            case 0:
                return MenuScreenKt.clearStringState(this.state);
            case 1:
                return MenuScreenKt.clearErrorMessage(this.state);
            case 2:
                return MenuScreenKt.clearPendingProduct(this.state);
            case 3:
                return MenuScreenKt.clearRemoveOfferState(this.state);
            default:
                return MenuScreenKt.resetBooleanFlag(this.state);
        }
    }
}
