/*
 * Wraps two captured values as a no-argument callback that runs one of four AddressesScreenKt
 * sheet actions selected by the stored index. For indices 0 to 2, arg0 must be the jc.c_2 scope
 * and arg1 the SheetState, and they are passed in reverse order as sheet then scope. Any other
 * index treats arg0 as an e0_2 and arg1 as a Function0 for dismissAndInvoke.
 */
package com.welmeLor.presentation.screen.profile.address;

import ui.sheet.SheetState;

import Y.e0_2;

import kotlin.jvm.functions.Function0;

public final class AddressesScreenCallable implements Function0 {
    public final int $$default;
    public final Object $arg0;
    public final Object $arg1;

    public AddressesScreenCallable(int index, Object arg0, Object arg1) {
        this.$$default = index;
        this.$arg0 = arg0;
        this.$arg1 = arg1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$$default) {
            case 0:
                return AddressesScreenKt.hideSheet((SheetState) this.$arg1, (jc.c_2) this.$arg0);
            case 1:
                return AddressesScreenKt.showSheet((SheetState) this.$arg1, (jc.c_2) this.$arg0);
            case 2:
                return AddressesScreenKt.expandSheet((SheetState) this.$arg1, (jc.c_2) this.$arg0);
            default:
                return AddressesScreenKt.dismissAndInvoke((e0_2) this.$arg0, (Function0) this.$arg1);
        }
    }
}
