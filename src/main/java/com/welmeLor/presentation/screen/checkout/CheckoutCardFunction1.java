/*
 * Adapts one Function1 slot to two different checkout bodies. switchingId picks the body at
 * construction, and every field is final, so the choice never changes afterward.
 */
package com.welmeLor.presentation.screen.checkout;

import com.welmeLor.data.model.objects.user.cards.CardResponse;

import kotlin.jvm.functions.Function1;

import result.ApiResult;

// Merged lambda: switchingId selects which body handles the argument.
public final class CheckoutCardFunction1 implements Function1 {
  public CheckoutCardFunction1(CheckoutViewModel inner1, Object inner2, int switchingId) {
    this.switchingId = switchingId;
    this.viewModel = inner1;
    this.captured = inner2;
  }

  @Override
  public final Object invoke(Object value) {
    // Id 0 reads captured as a Function1 and the argument as an Integer. Any other id, not only 1,
    // reads captured as a CardResponse and the argument as an ApiResult.
    switch (switchingId) {
      case 0:
        return CheckoutScreenKt.onLoyaltyPointsRedeemed( viewModel,(Function1) captured,(Integer)value);
      default:
        return CheckoutViewModel.withCards( viewModel,(CardResponse) captured,(ApiResult)value);
    }
  }

  public final int switchingId;

  public final CheckoutViewModel viewModel;

  public final Object captured;
}
