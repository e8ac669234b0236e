/*
 * Captures nothing, so one instance per id gives the same behaviour on every call. Ids 0–5 map to
 * callbacks in two composable singleton holders, and 6 onward map to CheckoutScreenKt's no-op
 * actions.
 */
package com.welmeLor.presentation.screen.checkout;

import kotlin.jvm.functions.Function0;

// Merged capture-free lambdas, selected by switchingId.
public final class CheckoutSingletonFunction0 implements Function0 {
  public CheckoutSingletonFunction0(int switchingId) {
    this.switchingId = switchingId;
  }

  @Override
  public final Object invoke() {
    switch (switchingId) {
      case 0:
        return ComposableSingletons$CheckoutScreenUIKt$1.onCancel();
      case 1:
        return ComposableSingletons$CheckoutScreenUIKt$1.onDismiss();
      case 2:
        return ComposableSingletons$CheckoutScreenUIKt$1.onConfirm();
      case 3:
        return ComposableSingletons$CheckoutScreenUIKt$2.onReset();
      case 4:
        return ComposableSingletons$CheckoutScreenUIKt$2.onSubmit();
      case 5:
        return ComposableSingletons$CheckoutScreenUIKt$2.onClear();
      case 6:
        return CheckoutScreenKt.noopEmailAction();
      case 7:
        return CheckoutScreenKt.noopSmsAction();
      case 8:
        return CheckoutScreenKt.noopAction();
      case 9:
        return CheckoutScreenKt.noopGuestAction();
      // The default covers id 10 and also every id above 10 or below 0, each of which runs
      // noopPhoneAction.
      default:
        return CheckoutScreenKt.noopPhoneAction();
    }
  }

  public final int switchingId;
}
