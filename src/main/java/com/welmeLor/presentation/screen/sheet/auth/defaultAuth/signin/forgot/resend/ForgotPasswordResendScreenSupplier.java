/*
 * Returns a value from one of three no-argument static helpers, picked by the variant given at
 * construction.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend;

import kotlin.jvm.functions.Function0;

public final class ForgotPasswordResendScreenSupplier implements Function0 {
  public final int variant;

  public ForgotPasswordResendScreenSupplier(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke() {
    // Variants 0 and 1 reach the two ComposableSingletons classes. Variant 2 and any other value,
    // including negatives, go to noOpCallback.
    switch (this.variant) {
      case 0:
        return ComposableSingletons$ForgotPasswordResendScreenUIKt$1.noOp();
      case 1:
        return ComposableSingletons$ForgotPasswordResendScreenUIKt$2.noOpAction();
      default:
        return ForgotPasswordResendScreenKt.noOpCallback();
    }
  }
}
