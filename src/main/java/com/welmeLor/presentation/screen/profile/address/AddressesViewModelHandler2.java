/*
 * Captures two values and acts as a one-argument function that, depending on the stored index,
 * either reduces an AddressDeleteResult state against a Resource or forwards a selected index to
 * the screen. Indices 0 and 1 need the AddressesViewModel in arg0 and the Resource in arg1, for
 * the deletion response reducer and the contact user reducer. Other indices need a c0_2 and an
 * e0_2 and an Integer argument.
 */
package com.welmeLor.presentation.screen.profile.address;

import Y.c0_2;
import Y.e0_2;

import resource.Resource;

import result.AddressDeleteResult;

import kotlin.jvm.functions.Function1;

public final class AddressesViewModelHandler2 implements Function1 {
    public final int $$default;
    public final Object $arg0;
    public final Object $arg1;

    public AddressesViewModelHandler2(int index, Object obj, Object obj2) {
        this.$$default = index;
        this.$arg0 = obj;
        this.$arg1 = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$$default) {
            case 0:
                {
                    Resource resource = (Resource) this.$arg1;
                    AddressDeleteResult state = (AddressDeleteResult) obj;
                    return AddressesViewModel$deleteAddress$1$2.reduceWithResponse((AddressesViewModel) this.$arg0, resource, state);
                }
            case 1:
                {
                    Resource resource = (Resource) this.$arg1;
                    AddressDeleteResult state = (AddressDeleteResult) obj;
                    return AddressesViewModel$getContact$1$2.reduceWithUser((AddressesViewModel) this.$arg0, resource, state);
                }
            default:
                {
                    // The argument is unboxed, so a null here throws NullPointerException before
                    // onIndexSelected runs. In the other branches the argument is the state, not
                    // an index.
                    int intValue = (Integer) obj;
                    return AddressesScreenKt.onIndexSelected((c0_2) this.$arg0, (e0_2) this.$arg1, intValue);
                }
        }
    }
}
