/*
 * Wraps one of three no-argument actions as a Kotlin Function0, choosing the action by a selector
 * fixed at construction and casting the stored target to whatever type that action takes.
 */
package com.welmeLor.presentation.screen.profile.address.detail;

import runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class AddressDetailsSwitchFunction0 implements Function0 {
    public final int selector;
    public final Object target;

    public AddressDetailsSwitchFunction0(Object target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return AddressDetailsScreenKt.hideDialog((MutableState) this.target);
            case 1:
                return AddressDetailsScreenKt.showDialog((MutableState) this.target);
            // Any selector other than 0 or 1 lands here, so the target must then be a Function0;
            // for 0 and 1 it must be a MutableState, or the cast throws ClassCastException.
            default:
                return AddresseDetailsScreenUIKt.invokeCallback((Function0) this.target);
        }
    }
}
