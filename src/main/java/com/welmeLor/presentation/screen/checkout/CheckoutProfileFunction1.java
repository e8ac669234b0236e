/*
 * Dispatches on switchingId to seven bodies, and the single captured object is read differently
 * per id. Ids 0–5 cast it to CheckoutViewModel, and every other id casts it to MutableState. Ids
 * 0–3 pass an ApiResult to the OTP profile update callbacks. Ids 4 and 5 pass a String or a
 * GuestUserRequest to screen-level request handlers. The default stores entered text into the
 * state.
 */
package com.welmeLor.presentation.screen.checkout;

import androidx.compose.runtime.MutableState;

import com.welmeLor.data.model.requests.user.GuestUserRequest;

import kotlin.jvm.functions.Function1;

import result.ApiResult;

// Merged lambda: switchingId selects the body and how the captured value is read.
public final class CheckoutProfileFunction1 implements Function1 {
  public CheckoutProfileFunction1(Object inner1, int switchingId) {
    this.switchingId = switchingId;
    this.captured = inner1;
  }

  @Override
  public final Object invoke(Object value) {
    switch (switchingId) {
      case 0:
        // The casts are checked only here. Constructing with an id that does not match the
        // captured object's type succeeds, and the ClassCastException comes on the first invoke.
        return CheckoutViewModel$updateOtpProfile$1.onRequestStarted((CheckoutViewModel) captured,(ApiResult)value);
      case 1:
        return CheckoutViewModel$updateOtpProfile$1$2.onLoading((CheckoutViewModel) captured,(ApiResult)value);
      case 2:
        return CheckoutViewModel$updateOtpProfile$1$2.onSuccess((CheckoutViewModel) captured,(ApiResult)value);
      case 3:
        return CheckoutViewModel$updateOtpProfile$1$2.onError((CheckoutViewModel) captured,(ApiResult)value);
      case 4:
        return CheckoutScreenKt.onInvoiceDetailsRequested((CheckoutViewModel) captured,(String)value);
      case 5:
        return CheckoutScreenKt.onGuestCreateRequested((CheckoutViewModel) captured,(GuestUserRequest)value);
      default:
        return CheckoutScreenKt.updateOtpValue((MutableState) captured,(String)value);
    }
  }

  public final int switchingId;

  public final Object captured;
}
