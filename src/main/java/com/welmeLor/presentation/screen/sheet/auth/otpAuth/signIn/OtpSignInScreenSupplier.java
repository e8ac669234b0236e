/*
 * Returns a value from one of five no-argument static helpers, picked by the variant given at
 * construction.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn;

import kotlin.jvm.functions.Function0;

public final class OtpSignInScreenSupplier implements Function0 {
  public final int variant;

  public OtpSignInScreenSupplier(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke() {
    // Variants 0 and 1 call same-named emptyAction methods on two different classes. Variant 4 and
    // any other value, including negatives, reach createPhoneErrorState.
    switch (this.variant) {
      case 0:
        return ComposableSingletons$OtpSignInScreenUIKt$1.emptyAction();
      case 1:
        return ComposableSingletons$OtpSignInScreenUIKt$2.emptyAction();
      case 2:
        return OtpSignInScreenKt.emptyAction();
      case 3:
        return OtpSignInScreenUIKt.createPhoneState();
      default:
        return OtpSignInScreenUIKt.createPhoneErrorState();
    }
  }
}
