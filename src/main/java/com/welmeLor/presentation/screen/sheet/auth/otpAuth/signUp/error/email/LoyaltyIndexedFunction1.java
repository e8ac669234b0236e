package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email;

import kotlin.jvm.functions.Function1;

// Grouped lambda: index 0 dispatches to the first composable singleton, any other index to the second.
public final class LoyaltyIndexedFunction1 implements Function1 {
  public final int index;

  /**
   * The index is fixed at construction and cannot change afterwards.
   */
  public LoyaltyIndexedFunction1(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object result) {
    // Only 0 selects the first singleton. Every other value, negatives included, falls to the
    // second.
    switch (index) {
      case 0:
        // The cast unboxes result, so a null or non-Boolean argument throws before reaching either
        // lambda.
        return
        ComposableSingletons$OtpEmailErrorScreenUIKt$1
          .ignoreToggle((boolean) result);
      default:
        return
        ComposableSingletons$OtpEmailErrorScreenUIKt$2
          .ignoreToggle((boolean) result);
    }
  }
}
