/*
 * Pairs a captured boolean with an incoming ApiResult and hands both to a static on the view
 * model. Id 0 goes to withLoading and every other id goes to withPurchasing.
 */
package com.welmeLor.presentation.screen.checkout;

import kotlin.jvm.functions.Function1;

import result.ApiResult;

// Merged state-update lambda: switchingId selects which flag is applied.
public final class CheckoutFlagFunction1 implements Function1 {
  public CheckoutFlagFunction1(CheckoutViewModel inner1, boolean inner2, int switchingId) {
    this.switchingId = switchingId;
    this.viewModel = inner1;
    this.flag = inner2;
  }

  @Override
  public final Object invoke(Object value) {
    switch (switchingId) {
      case 0:
        return CheckoutViewModel.withLoading( viewModel, flag,(ApiResult)value);
      default:
        return CheckoutViewModel.withPurchasing( viewModel, flag,(ApiResult)value);
    }
  }

  public final int switchingId;

  public final CheckoutViewModel viewModel;

  /**
   * Set once at construction, so each invocation applies the same value; applying a different flag
   * needs a new instance.
   */
  public final boolean flag;
}
