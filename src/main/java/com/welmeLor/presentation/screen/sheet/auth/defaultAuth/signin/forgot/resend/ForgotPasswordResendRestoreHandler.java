/*
 * Binds a ForgotPasswordResendViewModel and a fixed variant into a function over
 * ForgotPasswordViewState, forwarding to one of three static helpers. Variant 0 and the default
 * branch both call a method named setLoadingTrue, but on different classes. So variant 0 and
 * variant 2 do not reach the same code.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend;

import auth.forgotpassword.ForgotPasswordViewState;

import kotlin.jvm.functions.Function1;

public final class ForgotPasswordResendRestoreHandler implements Function1 {
  public final int variant;

  public final ForgotPasswordResendViewModel viewModel;

  public ForgotPasswordResendRestoreHandler(ForgotPasswordResendViewModel forgotPasswordResendViewModel,
      int i) {
    this.variant = i;
    this.viewModel = forgotPasswordResendViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    // The cast runs before the switch, so every variant rejects an argument that is not a
    // ForgotPasswordViewState with ClassCastException.
    ForgotPasswordViewState it = (ForgotPasswordViewState) obj;
    switch (i) {
      case 0:
        return ForgotPasswordResendViewModel$restorePassword$1.setLoadingTrue(this.viewModel, it);
      case 1:
        return ForgotPasswordResendViewModel$restorePassword$1$2.setLoadingFalse(this.viewModel, it);
      default:
        return ForgotPasswordResendViewModel$restorePassword$1$2.setLoadingTrue(this.viewModel, it);
    }
  }
}
