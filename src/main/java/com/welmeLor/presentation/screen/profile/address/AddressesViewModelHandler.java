/*
 * Binds an AddressesViewModel into a one-argument function that applies one of thirteen reducer
 * steps, chosen by the stored index, to an AddressDeleteResult state. Indices 0 to 4 belong to the
 * deleteAddress steps, 5 to 8 to getContact and 9 to 12 to getMenu. Each group has start-loading,
 * stop-loading and error reducers, plus a response, user or menu reducer, and deletion also has a
 * success reducer. The view model is fixed at construction, while the incoming state is cast on
 * every call, so a non-null argument of another type throws ClassCastException.
 */
package com.welmeLor.presentation.screen.profile.address;

import result.AddressDeleteResult;

import kotlin.jvm.functions.Function1;

public final class AddressesViewModelHandler implements Function1 {
    public final int $$default;
    public final AddressesViewModel $arg0;

    public AddressesViewModelHandler(AddressesViewModel addressesViewModel, int index) {
        this.$$default = index;
        this.$arg0 = addressesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Values outside 0 to 11, including negatives, all fall into the getMenu error reducer
        // rather than failing, so the index must match the intended reducer exactly.
        switch (this.$$default) {
            case 0:
                // Index 0 uses the response reducer of the outer deleteAddress step, while index 4
                // uses the success reducer of the nested one.
                return AddressesViewModel$deleteAddress$1.invokeSuspend$reduceWithResponse(this.$arg0, (AddressDeleteResult) obj);
            case 1:
                return AddressesViewModel$deleteAddress$1$2.reduceStartLoading(this.$arg0, (AddressDeleteResult) obj);
            case 2:
                return AddressesViewModel$deleteAddress$1$2.reduceStopLoading(this.$arg0, (AddressDeleteResult) obj);
            case 3:
                return AddressesViewModel$deleteAddress$1$2.reduceWithError(this.$arg0, (AddressDeleteResult) obj);
            case 4:
                return AddressesViewModel$deleteAddress$1$2.reduceWithSuccess(this.$arg0, (AddressDeleteResult) obj);
            case 5:
                return AddressesViewModel$getContact$1.reduceWithUser(this.$arg0, (AddressDeleteResult) obj);
            case 6:
                return AddressesViewModel$getContact$1$2.reduceStartLoading(this.$arg0, (AddressDeleteResult) obj);
            case 7:
                return AddressesViewModel$getContact$1$2.reduceStopLoading(this.$arg0, (AddressDeleteResult) obj);
            case 8:
                return AddressesViewModel$getContact$1$2.reduceWithError(this.$arg0, (AddressDeleteResult) obj);
            case 9:
                return AddressesViewModel$getMenu$2$1.reduceWithMenu(this.$arg0, (AddressDeleteResult) obj);
            case 10:
                return AddressesViewModel$getMenu$2$1$2.reduceStartLoading(this.$arg0, (AddressDeleteResult) obj);
            case 11:
                return AddressesViewModel$getMenu$2$1$2.reduceStopLoading(this.$arg0, (AddressDeleteResult) obj);
            default:
                return AddressesViewModel$getMenu$2$1$2.reduceWithError(this.$arg0, (AddressDeleteResult) obj);
        }
    }
}
