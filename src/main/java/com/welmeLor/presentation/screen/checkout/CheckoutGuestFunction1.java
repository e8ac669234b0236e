/*
 * Dispatches an ApiResult to one of the view model's request callbacks, with ids grouped by
 * request. Ids 0–4 cover guest creation, 5–8 cards, 9–12 coupons, 13–16 invoice details, 17–19
 * payment methods, 20–24 email OTP, and 25 onward mobile OTP. Each group opens with its
 * onRequestStarted handler, followed by the handlers of its nested callback class. Only the view
 * model is captured, and the id alone picks the handler; the content of the result plays no part
 * in the choice.
 */
package com.welmeLor.presentation.screen.checkout;

import kotlin.jvm.functions.Function1;

import result.ApiResult;

// Merged state-update lambdas of the view model's requests, selected by switchingId.
public final class CheckoutGuestFunction1 implements Function1 {
  public CheckoutGuestFunction1(CheckoutViewModel inner1, int switchingId) {
    this.switchingId = switchingId;
    this.viewModel = inner1;
  }

  @Override
  public final Object invoke(Object value) {
    switch (switchingId) {
      case 0:
        // Every branch casts the argument to ApiResult, so null passes through while any other
        // type throws ClassCastException.
        return CheckoutViewModel$createGuest$1.onRequestStarted( viewModel,(ApiResult)value);
      case 1:
        return CheckoutViewModel$createGuest$1$2.onLoading( viewModel,(ApiResult)value);
      case 2:
        return CheckoutViewModel$createGuest$1$2.onSuccess( viewModel,(ApiResult)value);
      case 3:
        return CheckoutViewModel$createGuest$1$2.onError( viewModel,(ApiResult)value);
      case 4:
        return CheckoutViewModel$createGuest$1$2.onFinished( viewModel,(ApiResult)value);
      case 5:
        return CheckoutViewModel$getCards$1.onRequestStarted( viewModel,(ApiResult)value);
      case 6:
        return CheckoutViewModel$getCards$1$2.onLoading( viewModel,(ApiResult)value);
      case 7:
        // The cards success handler also takes a Resource, so it is dispatched from
        // CheckoutItemFunction1 id 0 rather than from here.
        return CheckoutViewModel$getCards$1$2.onError( viewModel,(ApiResult)value);
      case 8:
        return CheckoutViewModel$getCards$1$2.onFinished( viewModel,(ApiResult)value);
      case 9:
        return CheckoutViewModel$getCoupons$1.onRequestStarted( viewModel,(ApiResult)value);
      case 10:
        return CheckoutViewModel$getCoupons$1$2.onLoading( viewModel,(ApiResult)value);
      case 11:
        return CheckoutViewModel$getCoupons$1$2.onSuccess( viewModel,(ApiResult)value);
      case 12:
        return CheckoutViewModel$getCoupons$1$2.onError( viewModel,(ApiResult)value);
      case 13:
        return CheckoutViewModel$getInvoiceDetails$1.onRequestStarted( viewModel,(ApiResult)value);
      case 14:
        return CheckoutViewModel$getInvoiceDetails$1$2.onLoading( viewModel,(ApiResult)value);
      case 15:
        // The invoice details success handler also takes a Resource and a String, so it runs from
        // CheckoutCaptureFunction1's default branch instead.
        return CheckoutViewModel$getInvoiceDetails$1$2.onError( viewModel,(ApiResult)value);
      case 16:
        return CheckoutViewModel$getInvoiceDetails$1$2.onFinished( viewModel,(ApiResult)value);
      case 17:
        return CheckoutViewModel$getPaymentMethods$1.onRequestStarted( viewModel,(ApiResult)value);
      case 18:
        return CheckoutViewModel$getPaymentMethods$1$2.onLoading( viewModel,(ApiResult)value);
      case 19:
        // The payment methods success handler takes a Resource, so it is CheckoutItemFunction1's
        // default branch.
        return CheckoutViewModel$getPaymentMethods$1$2.onError( viewModel,(ApiResult)value);
      case 20:
        return CheckoutViewModel$otpEmail$1.onRequestStarted( viewModel,(ApiResult)value);
      case 21:
        return CheckoutViewModel$otpEmail$1$2.onLoading( viewModel,(ApiResult)value);
      case 22:
        return CheckoutViewModel$otpEmail$1$2.onSuccess( viewModel,(ApiResult)value);
      case 23:
        return CheckoutViewModel$otpEmail$1$2.onError( viewModel,(ApiResult)value);
      case 24:
        return CheckoutViewModel$otpEmail$1$2.onFinished( viewModel,(ApiResult)value);
      case 25:
        return CheckoutViewModel$otpMobile$1.onRequestStarted( viewModel,(ApiResult)value);
      case 26:
        return CheckoutViewModel$otpMobile$1$2.onLoading( viewModel,(ApiResult)value);
      case 27:
        return CheckoutViewModel$otpMobile$1$2.onSuccess( viewModel,(ApiResult)value);
      case 28:
        return CheckoutViewModel$otpMobile$1$2.onError( viewModel,(ApiResult)value);
      // The default catches 29 and every id outside 0 to 28, including negatives. An unexpected id
      // therefore runs the mobile OTP onFinished handler without any error.
      default:
        return CheckoutViewModel$otpMobile$1$2.onFinished( viewModel,(ApiResult)value);
    }
  }

  public final int switchingId;

  public final CheckoutViewModel viewModel;
}
