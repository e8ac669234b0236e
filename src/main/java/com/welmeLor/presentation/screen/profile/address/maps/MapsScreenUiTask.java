/*
 * Calls one MapsScreenUIKt adapter with the single captured target. Index 0 treats it as a V0_2
 * and calls controllerAdapter; any other index treats it as a Function1 and calls
 * confirmFalseAdapter.
 */
package com.welmeLor.presentation.screen.profile.address.maps;

import L0.V0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared one-capture lambda; the index picks which body runs.
public final class MapsScreenUiTask implements Function0 {
    public final int index;
    /**
     * Its runtime type must fit the index chosen at construction, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public MapsScreenUiTask(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return MapsScreenUIKt.controllerAdapter((V0_2) target);
            default:
                return MapsScreenUIKt.confirmFalseAdapter((Function1) target);
        }
    }
}
