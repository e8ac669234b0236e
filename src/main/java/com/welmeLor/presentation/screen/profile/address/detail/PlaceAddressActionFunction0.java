/*
 * Defers building one of five address-field states until invoke, so each field can be handed out
 * as a Function0. The constructor stores an error flag, a change callback, the address and a
 * selector. Invoke passes the first three unchanged to the create method picked by the selector,
 * always in the order isError, onValueChange, addressItem.
 */
package com.welmeLor.presentation.screen.profile.address.detail;

import com.welmeLor.data.model.objects.addresses.PlaceAddress;

import kotlin.jvm.functions.Function0;

import state.LoyaltyIndexedFunction1;

public final class PlaceAddressActionFunction0 implements Function0 {
  public final PlaceAddress addressItem;
  public final LoyaltyIndexedFunction1 onValueChange;
  public final int selector;
  public final boolean isError;

  public PlaceAddressActionFunction0(boolean z, LoyaltyIndexedFunction1 loyaltyIndexedFunction1, PlaceAddress placeAddress, int i) {
    this.selector = i;
    this.onValueChange = loyaltyIndexedFunction1;
    this.addressItem = placeAddress;
    this.isError = z;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return AddresseDetailsScreenUIKt.createStreetState(this.isError, this.onValueChange, this.addressItem);
      case 1:
        return AddresseDetailsScreenUIKt.createNumberState(this.isError, this.onValueChange, this.addressItem);
      case 2:
        return AddresseDetailsScreenUIKt.createMunicipalityState(this.isError, this.onValueChange, this.addressItem);
      case 3:
        return AddresseDetailsScreenUIKt.createPostalCodeState(this.isError, this.onValueChange, this.addressItem);
      // Selector 4 and any value outside 0 to 3 build the area state.
      default:
        return AddresseDetailsScreenUIKt.createAreaState(this.isError, this.onValueChange, this.addressItem);
    }
  }
}
