/*
 * Turns one captured value into a no-argument callback for one of three AddressesScreenKt helpers
 * picked by the stored index. Indices 0 and 1 expect an e0_2 and call dismissRemoveDialog or
 * clearErrorMessage; every other index expects a Function0 and hands it to runCallback.
 */
package com.welmeLor.presentation.screen.profile.address;

import Y.e0_2;

import kotlin.jvm.functions.Function0;

public final class AddressesScreenGetter implements Function0 {
    public final int $$default;
    public final Object $arg0;

    public AddressesScreenGetter(Object obj, int index) {
        this.$$default = index;
        this.$arg0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$$default) {
            case 0:
                return AddressesScreenKt.dismissRemoveDialog((e0_2) this.$arg0);
            case 1:
                return AddressesScreenKt.clearErrorMessage((e0_2) this.$arg0);
            default:
                return AddressesScreenKt.runCallback((Function0) this.$arg0);
        }
    }
}
