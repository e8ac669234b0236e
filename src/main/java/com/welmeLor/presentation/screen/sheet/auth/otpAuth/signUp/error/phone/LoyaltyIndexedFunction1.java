package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone;

import kotlin.jvm.functions.Function1;

// Grouped lambda: index 0 dispatches to the first composable singleton, any other index to the second.
public final class LoyaltyIndexedFunction1 implements Function1 {
  public final int index;

  public LoyaltyIndexedFunction1(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object result) {
    // Only 0 chooses the first singleton. All other values, including negatives, choose the
    // second.
    switch (index) {
      case 0:
        // Unboxing the cast throws on null or a non-Boolean argument.
        return
        ComposableSingletons$OtpPhoneErrorScreenUIKt$1
          .onValueChange((boolean) result);
      default:
        return
        ComposableSingletons$OtpPhoneErrorScreenUIKt$2
          .onValueChange((boolean) result);
    }
  }
}
