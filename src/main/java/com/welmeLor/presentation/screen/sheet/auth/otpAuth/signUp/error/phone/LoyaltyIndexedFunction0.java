package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone;

import kotlin.jvm.functions.Function0;

// Grouped lambda: index 0 dispatches to the first composable singleton, any other index to the second.
public final class LoyaltyIndexedFunction0 implements Function0 {
  public final int index;

  public LoyaltyIndexedFunction0(int index) {
    // Set once, this index fixes which singleton every invoke reaches.
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Only 0 maps to the first singleton. Every other index maps to the second.
    switch (index) {
      case 0:
        return
        ComposableSingletons$OtpPhoneErrorScreenUIKt$1
          .onNavigationBack();
      default:
        return
        ComposableSingletons$OtpPhoneErrorScreenUIKt$2
          .onNavigationBack();
    }
  }
}
