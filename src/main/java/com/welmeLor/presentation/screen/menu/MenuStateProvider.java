/*
 * Holds one Object whose type must match the branch. Branch 0 casts it to l0_2 and calls
 * resetFavoriteSelection. Every other branch casts it to MenuViewModel and calls
 * loadFavoriteProducts. A mismatched type throws ClassCastException.
 */
package com.welmeLor.presentation.screen.menu;

import Y.l0_2;

import kotlin.jvm.functions.Function0;

public final class MenuStateProvider implements Function0 {
    public final int branch;
    public final Object state;

    public MenuStateProvider(Object state, int branch) {
        this.branch = branch;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return MenuScreenKt.resetFavoriteSelection((l0_2) state);
            default:
                return MenuScreenKt.loadFavoriteProducts((MenuViewModel) state);
        }
    }
}
