/*
 * Wraps four handlers that each take a SaveAddressRequest behind one Function1, with the selector
 * fixed at construction choosing the handler.
 */
package com.welmeLor.presentation.screen.profile.address.detail;

import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest;

import kotlin.jvm.functions.Function1;

public final class SaveAddressRequestSwitchFunction1 implements Function1 {
    public final int selector;

    public SaveAddressRequestSwitchFunction1(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        // The cast runs before the switch, so every selector throws ClassCastException on an
        // argument that is not a SaveAddressRequest, while null passes the cast and reaches the
        // handler.
        SaveAddressRequest saveAddressRequest = (SaveAddressRequest) obj;
        switch (i) {
            case 0:
                return ComposableSingletons$AddresseDetailsScreenUIKt$1.onRequestChanged(saveAddressRequest);
            case 1:
                return ComposableSingletons$AddresseDetailsScreenUIKt$2.onRequestChanged(saveAddressRequest);
            case 2:
                return AddressDetailsScreenKt.doNothingWithRequest(saveAddressRequest);
            // Selector 3 and any value outside 0 to 2 reach doNothingWithSavedRequest.
            default:
                return AddressDetailsScreenKt.doNothingWithSavedRequest(saveAddressRequest);
        }
    }
}
