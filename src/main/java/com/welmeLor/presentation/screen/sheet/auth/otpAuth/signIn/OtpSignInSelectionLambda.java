/*
 * Sends one argument to one of four static helpers on two ComposableSingletons classes, chosen by
 * the variant given at construction.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn;

import com.welmeLor.data.model.responses.auth.AuthSocialType;
import com.welmeLor.data.model.responses.config.Country;

import kotlin.jvm.functions.Function1;

public final class OtpSignInSelectionLambda implements Function1 {
  public final int variant;

  public OtpSignInSelectionLambda(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    // Variants 0 and 2 cast the argument to Country. Variant 1 and every other value cast it to
    // AuthSocialType. Variants 0 and 1 use the $1 class and the rest use the $2 class, so variant
    // 5 behaves like 3.
    switch (i) {
      case 0:
        return ComposableSingletons$OtpSignInScreenUIKt$1.ignoreCountry((Country) obj);
      case 1:
        return ComposableSingletons$OtpSignInScreenUIKt$1.ignoreSocialType((AuthSocialType) obj);
      case 2:
        return ComposableSingletons$OtpSignInScreenUIKt$2.ignoreCountry((Country) obj);
      default:
        return ComposableSingletons$OtpSignInScreenUIKt$2.ignoreSocialType((AuthSocialType) obj);
    }
  }
}
