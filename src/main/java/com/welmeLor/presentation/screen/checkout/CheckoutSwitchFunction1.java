/*
 * Takes entered text and submits it as a mobile OTP for id 0, or as an email OTP for any other id.
 * Each body receives the view model and the MutableState captured at construction. The argument is
 * cast to String, so null passes through and other types throw ClassCastException.
 */
package com.welmeLor.presentation.screen.checkout;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

// Merged lambda: switchingId selects which body handles the entered text.
public final class CheckoutSwitchFunction1 implements Function1 {
  public CheckoutSwitchFunction1(CheckoutViewModel inner1, MutableState inner2, int switchingId) {
    this.switchingId = switchingId;
    this.viewModel = inner1;
    this.state = inner2;
  }

  @Override
  public final Object invoke(Object value) {
    switch (switchingId) {
      case 0:
        return CheckoutScreenKt.onOtpMobileSubmitted( viewModel, state,(String) value);
      default:
        return CheckoutScreenKt.onOtpEmailSubmitted( viewModel, state,(String) value);
    }
  }

  public final int switchingId;

  public final CheckoutViewModel viewModel;

  public final MutableState state;
}
