/*
 * Binds an OtpSignInViewModel, one captured value and a variant into a one-argument function that
 * forwards to a static helper. Variants 0 and 1 treat the captured value as e0_2 and the argument
 * as a String. Any other variant treats them as a Resource and an OtpSignInViewState.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn;

import resource.Resource;
import app.otp.OtpSignInViewState;
import Y.e0_2;

import kotlin.jvm.functions.Function1;

public final class OtpSignInInputHandler implements Function1 {
  public final int variant;

  public final OtpSignInViewModel viewModel;

  /**
   * Its expected type depends on the variant, so callers must pair the two correctly. A mismatch
   * throws ClassCastException at invoke, not at construction.
   */
  public final Object captured;

  public OtpSignInInputHandler(OtpSignInViewModel otpSignInViewModel, Object obj, int i) {
    this.variant = i;
    this.viewModel = otpSignInViewModel;
    this.captured = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    switch (i) {
      case 0:
        return OtpSignInScreenKt.signInWithGoogleToken(this.viewModel, (e0_2) this.captured, (String) obj);
      case 1:
        return OtpSignInScreenKt.signInWithFacebookToken(this.viewModel, (e0_2) this.captured, (String) obj);
      default:
        return OtpSignInViewModel$signInWithSocial$1$2.applySignInResult(this.viewModel, (Resource) this.captured, (OtpSignInViewState) obj);
    }
  }
}
