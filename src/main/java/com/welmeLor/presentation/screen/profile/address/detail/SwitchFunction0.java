/*
 * Offers thirteen no-argument actions through one Function0 class, selected by an integer fixed at
 * construction: two onBackClicked handlers, AddressDetailsScreenKt.doNothing and ten
 * create…ErrorState methods.
 */
package com.welmeLor.presentation.screen.profile.address.detail;

import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 implements Function0 {
    /**
     * 0 and 1 pick the two onBackClicked handlers, 2 picks doNothing, and 3 to 11 pick nine
     * error-state creators; 12 or any other unlisted value builds the floor error state.
     */
    public final int selector;

    public SwitchFunction0(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$AddresseDetailsScreenUIKt$1.onBackClicked();
            case 1:
                return ComposableSingletons$AddresseDetailsScreenUIKt$2.onBackClicked();
            case 2:
                return AddressDetailsScreenKt.doNothing();
            case 3:
                return AddresseDetailsScreenUIKt.createPhoneErrorState();
            case 4:
                return AddresseDetailsScreenUIKt.createCommentsErrorState();
            case 5:
                return AddresseDetailsScreenUIKt.createNameErrorState();
            case 6:
                return AddresseDetailsScreenUIKt.createStreetErrorState();
            case 7:
                return AddresseDetailsScreenUIKt.createNumberErrorState();
            case 8:
                return AddresseDetailsScreenUIKt.createMunicipalityErrorState();
            case 9:
                return AddresseDetailsScreenUIKt.createPoCodeErrorState();
            case 10:
                return AddresseDetailsScreenUIKt.createAreaErrorState();
            case 11:
                return AddresseDetailsScreenUIKt.createDoorBellErrorState();
            default:
                return AddresseDetailsScreenUIKt.createFloorErrorState();
        }
    }
}
