/*
 * Defers building one of five field states for a PlaceAddress until invoke, choosing the create
 * method by the selector fixed at construction. Unlike PlaceAddressActionFunction0, it passes only
 * the address, with no error flag or callback.
 */
package com.welmeLor.presentation.screen.profile.address.detail;

import com.welmeLor.data.model.objects.addresses.PlaceAddress;

import kotlin.jvm.functions.Function0;

public final class PlaceAddressSwitchFunction0 implements Function0 {
  public final PlaceAddress Resource;
  public final int selector;

  public PlaceAddressSwitchFunction0(PlaceAddress placeAddress, int i) {
    this.selector = i;
    this.Resource = placeAddress;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return AddresseDetailsScreenUIKt.createCommentsState(this.Resource);
      case 1:
        return AddresseDetailsScreenUIKt.createTitleState(this.Resource);
      case 2:
        return AddresseDetailsScreenUIKt.createDoorBellState(this.Resource);
      case 3:
        return AddresseDetailsScreenUIKt.createFloorState(this.Resource);
      // Selector 4 and any value outside 0 to 3 build the phone state.
      default:
        return AddresseDetailsScreenUIKt.createPhoneState(this.Resource);
    }
  }
}
