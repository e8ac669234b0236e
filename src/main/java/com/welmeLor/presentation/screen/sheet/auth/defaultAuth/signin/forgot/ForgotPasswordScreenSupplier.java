/*
 * Returns a value from one of three no-argument static helpers, picked by the variant given at
 * construction.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot;

import kotlin.jvm.functions.Function0;

public final class ForgotPasswordScreenSupplier implements Function0 {
  public final int variant;

  public ForgotPasswordScreenSupplier(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke() {
    // Variants 0 and 1 each have their own branch. Variant 2 and any other value, including
    // negatives, reach createErrorState.
    switch (this.variant) {
      case 0:
        return ForgotPasswordScreenKt.doNothing();
      case 1:
        return ForgotPasswordScreenUIKt.createEmailState();
      default:
        return ForgotPasswordScreenUIKt.createErrorState();
    }
  }
}
