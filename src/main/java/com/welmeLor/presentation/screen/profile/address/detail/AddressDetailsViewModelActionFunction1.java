/*
 * Defers one of three view-model state updates until a LoyaltyIndexedFunction1 is supplied at
 * invoke time. The constructor stores the view model, a payload and a selector. Invoke casts the
 * payload to a Resource for selectors 0 and 1, or to a LatLng for any other selector, and hands
 * all three values to the matching static updater.
 */
package com.welmeLor.presentation.screen.profile.address.detail;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;

import state.LoyaltyIndexedFunction1;

import resource.Resource;

public final class AddressDetailsViewModelActionFunction1 implements Function1 {
    /**
     * The expected type depends on selector, and a mismatch shows up as ClassCastException only
     * when invoke runs, not at construction.
     */
    public final Object Value;
    public final int selector;
    public final AddressDetailsViewModel set;

    public AddressDetailsViewModelActionFunction1(AddressDetailsViewModel addressDetailsViewModel, Object obj, int i) {
        this.selector = i;
        this.set = addressDetailsViewModel;
        this.Value = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return AddressDetailsViewModel$getStoresForGuest$1$2.setStoresResponse(this.set, (Resource) this.Value, (LoyaltyIndexedFunction1) obj);
            case 1:
                return AddressDetailsViewModel$saveAddress$1$2.setSaveResponse(this.set, (Resource) this.Value, (LoyaltyIndexedFunction1) obj);
            default:
                return AddressDetailsViewModel$1$1.setLocationState(this.set, (LatLng) this.Value, (LoyaltyIndexedFunction1) obj);
        }
    }
}
