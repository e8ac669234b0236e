/*
 * Wraps a no-argument block as a Function0 whose invoke hands the block to one of two home screen
 * action helpers and returns that helper's result.
 */
package com.welmeLor.presentation.screen.home;

import kotlin.jvm.functions.Function0;

public final class HomeScreenSupplier
implements Function0 {
    // Selects which wrapped action is run.
    public final int variant;
    public final Function0 block;

    public HomeScreenSupplier(int n2, Function0 function0) {
        this.variant = n2;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        // 0 selects the primary action; every other value selects the secondary one.
        switch (this.variant) {
            case 0:
                return HomeScreenUIKt.runPrimaryAction(this.block);
            default:
                return HomeScreenUIKt.runSecondaryAction(this.block);
        }
    }
}
