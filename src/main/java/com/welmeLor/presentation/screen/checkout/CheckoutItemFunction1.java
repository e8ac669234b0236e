/*
 * Feeds an ApiResult and a captured Resource to a success handler: the cards request for id 0, and
 * the payment methods request for any other id. These handlers take one more captured value than
 * those in CheckoutGuestFunction1, which hold only the view model.
 */
package com.welmeLor.presentation.screen.checkout;

import kotlin.jvm.functions.Function1;

import resource.Resource;

import result.ApiResult;

// Merged state-update lambda: switchingId selects which loaded resource is applied.
public final class CheckoutItemFunction1 implements Function1 {
  public CheckoutItemFunction1(CheckoutViewModel inner1, Resource inner2, int switchingId) {
    this.switchingId = switchingId;
    this.viewModel = inner1;
    this.resource = inner2;
  }

  @Override
  public final Object invoke(Object value) {
    switch (switchingId) {
      case 0:
        return CheckoutViewModel$getCards$1$2.onSuccess( viewModel, resource,(ApiResult)value);
      default:
        return CheckoutViewModel$getPaymentMethods$1$2.onSuccess( viewModel, resource,(ApiResult)value);
    }
  }

  public final int switchingId;

  public final CheckoutViewModel viewModel;

  public final Resource resource;
}
