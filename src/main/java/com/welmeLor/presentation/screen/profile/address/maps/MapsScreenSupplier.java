/*
 * Produces a value on each call. Index 0 yields emptyAction from
 * ComposableSingletons$MapsScreenUIKt$2, and indices 1 to 3 call the MapsScreenKt factories
 * newFalseState, newEmptyState and newNullState.
 */
package com.welmeLor.presentation.screen.profile.address.maps;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; the index picks which body runs.
public final class MapsScreenSupplier implements Function0 {
    public final int index;

    public MapsScreenSupplier(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return ComposableSingletons$MapsScreenUIKt$2.emptyAction();
            case 1:
                return MapsScreenKt.newFalseState();
            case 2:
                return MapsScreenKt.newEmptyState();
            // Index 3 and every value above 3 or below 0 fall here and call newNullState.
            default:
                return MapsScreenKt.newNullState();
        }
    }
}
