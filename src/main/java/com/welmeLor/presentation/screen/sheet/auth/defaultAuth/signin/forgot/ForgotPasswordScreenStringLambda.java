/*
 * Maps a String to the result of one of two static helpers, picked by the variant set at
 * construction. Variant 0 uses the first helper and any other value uses the second.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot;

import kotlin.jvm.functions.Function1;

public final class ForgotPasswordScreenStringLambda implements Function1 {
  public final int variant;

  public ForgotPasswordScreenStringLambda(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    // The cast runs before the switch, so a non-String argument throws ClassCastException for
    // every variant. A null argument is passed on unchanged.
    String it = (String) obj;
    switch (i) {
      case 0:
        return ComposableSingletons$ForgotPasswordScreenUIKt$1.ignoreEmailChange(it);
      default:
        return ComposableSingletons$ForgotPasswordScreenUIKt$2.ignoreEmailChange(it);
    }
  }
}
