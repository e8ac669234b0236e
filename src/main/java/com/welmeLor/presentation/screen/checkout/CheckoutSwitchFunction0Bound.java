/*
 * Clears a pending guest verification: by SMS for id 0 and by email for any other id. The chosen
 * CheckoutScreenKt body receives the same view model, action, scope and sheet state either way.
 */
package com.welmeLor.presentation.screen.checkout;

import ui.sheet.SheetState;

import ec.B_2;

import kotlin.jvm.functions.Function0;

// Merged lambda: switchingId selects which body runs with the captured values.
public final class CheckoutSwitchFunction0Bound implements Function0 {
  public CheckoutSwitchFunction0Bound(CheckoutViewModel inner1, Function0 inner2, jc.c_2 inner3,
      SheetState inner4, int switchingId) {
    // All four captured values are final and are passed unchanged on every invocation, so the id
    // is the only thing that separates the two paths.
    this.switchingId = switchingId;
    this.viewModel = inner1;
    this.action = inner2;
    this.scope = inner3;
    this.sheetState = inner4;
  }

  @Override
  public final Object invoke() {
    switch (switchingId) {
      case 0:
        return CheckoutScreenKt.clearGuestSmsVerification( viewModel, action,(jc.c_2) scope, sheetState);
      default:
        return CheckoutScreenKt.clearGuestEmailVerification( viewModel, action,(jc.c_2) scope, sheetState);
    }
  }

  public final int switchingId;

  public final CheckoutViewModel viewModel;

  public final Function0 action;

  public final B_2 scope;

  public final SheetState sheetState;
}
