/*
 * Runs a zero-argument body on a single captured object. Ids 0 and 1 treat the object as a
 * Function0 callback to invoke, and any other id treats it as a MutableState whose contact error
 * is cleared. The cast happens on each call, so a mismatched id and capture fails only when
 * invoked.
 */
package com.welmeLor.presentation.screen.checkout;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Merged lambda: switchingId selects which body runs on the captured value.
public final class CheckoutSwitchFunction0 implements Function0 {
  public CheckoutSwitchFunction0(Object self, int switchingId) {
    this.switchingId = switchingId;
    this.captured = self;
  }

  @Override
  public final Object invoke() {
    switch (switchingId) {
      case 0:
        return CheckoutScreenKt.invokeDismissCallback((Function0) captured);
      case 1:
        return CheckoutScreenKt.invokeCallback((Function0) captured);
      default:
        return CheckoutScreenKt.clearContactError((MutableState) captured);
    }
  }

  public final int switchingId;

  public final Object captured;
}
