/*
 * Passes the stored e0_2 value and a String argument to one of two static helpers in
 * OtpSignInScreenKt, picked by the variant.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn;

import Y.e0_2;

import kotlin.jvm.functions.Function1;

public final class OtpSignInStringLambda implements Function1 {
  public final int variant;

  /**
   * Both branches receive this same value. Variant 0 calls clearGoogleSignInFlag, and any other
   * variant calls clearFacebookSignInFlag.
   */
  public final e0_2 isGoogleSignInRequested;

  public OtpSignInStringLambda(e0_2 mutableState, int i) {
    this.variant = i;
    this.isGoogleSignInRequested = mutableState;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    switch (i) {
      case 0:
        return OtpSignInScreenKt.clearGoogleSignInFlag(this.isGoogleSignInRequested, (String) obj);
      default:
        return OtpSignInScreenKt.clearFacebookSignInFlag(this.isGoogleSignInRequested, (String) obj);
    }
  }
}
