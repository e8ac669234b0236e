package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email;

import kotlin.jvm.functions.Function0;

// Grouped lambda: index 0 dispatches to the first composable singleton, any other index to the second.
public final class LoyaltyIndexedFunction0 implements Function0 {
  public final int index;

  /**
   * The index is set once here and decides the target for every later invoke.
   */
  public LoyaltyIndexedFunction0(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Only 0 picks the first singleton. Any other index, negative included, goes to the second.
    switch (index) {
      case 0:
        return
        ComposableSingletons$OtpEmailErrorScreenUIKt$1
          .ignoreClick();
      default:
        return
        ComposableSingletons$OtpEmailErrorScreenUIKt$2
          .ignoreClick();
    }
  }
}
