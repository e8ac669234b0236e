/*
 * Turns a stored ForgotPasswordViewModel and a fixed variant into a one-argument function. Each
 * invoke call sends the view model and its argument to one static helper, picked by the variant.
 * Variants 0 to 3 take a ForgotPasswordViewState. Any other value, such as 4, 7 or -1, calls
 * submitRestorePassword with a String.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot;

import auth.forgotpassword.ForgotPasswordViewState;

import kotlin.jvm.functions.Function1;

public final class ForgotPasswordRestoreHandler implements Function1 {
  public final int variant;

  public final ForgotPasswordViewModel viewModel;

  public ForgotPasswordRestoreHandler(ForgotPasswordViewModel forgotPasswordViewModel, int i) {
    this.variant = i;
    this.viewModel = forgotPasswordViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    // Each branch does its own cast, so a wrong argument type fails only when that branch runs.
    // For example, variant 2 given a String throws ClassCastException.
    switch (i) {
      case 0:
        return ForgotPasswordViewModel$restorePassword$1.setLoadingVisible(this.viewModel, (ForgotPasswordViewState) obj);
      case 1:
        return ForgotPasswordViewModel$restorePassword$1$2.stopLoading(this.viewModel, (ForgotPasswordViewState) obj);
      case 2:
        return ForgotPasswordViewModel$restorePassword$1$2.hideLoading(this.viewModel, (ForgotPasswordViewState) obj);
      case 3:
        return ForgotPasswordViewModel$restorePassword$1$2.showLoading(this.viewModel, (ForgotPasswordViewState) obj);
      default:
        return ForgotPasswordScreenKt.submitRestorePassword(this.viewModel, (String) obj);
    }
  }
}
