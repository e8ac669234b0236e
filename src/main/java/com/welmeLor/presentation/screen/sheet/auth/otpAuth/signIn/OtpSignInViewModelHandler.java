/*
 * Turns an OtpSignInViewModel and a fixed variant into a one-argument function that forwards to
 * one of ten static helpers. Variants 0 to 4 go to the sendPhone helper classes and 5 to 8 to the
 * signInWithSocial ones. Every other value reaches sendPhoneOnCountrySelected.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn;

import com.welmeLor.data.model.responses.config.Country;
import app.otp.OtpSignInViewState;

import kotlin.jvm.functions.Function1;

public final class OtpSignInViewModelHandler implements Function1 {
  public final int variant;

  /**
   * Passed as the first argument in every branch.
   */
  public final OtpSignInViewModel viewModel;

  public OtpSignInViewModelHandler(OtpSignInViewModel otpSignInViewModel, int i) {
    this.variant = i;
    this.viewModel = otpSignInViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    // Each branch does its own cast. Branches 0 to 8 expect an OtpSignInViewState and the default
    // expects a Country, so variant 9 given a view state throws ClassCastException. Some method
    // names repeat across classes: for example, variants 4 and 6 both call showLoading, but in the
    // sendPhone and signInWithSocial classes.
    switch (i) {
      case 0:
        return OtpSignInViewModel$sendPhone$1.setLoadingVisible(this.viewModel, (OtpSignInViewState) obj);
      case 1:
        return OtpSignInViewModel$sendPhone$1$2.resetState(this.viewModel, (OtpSignInViewState) obj);
      case 2:
        return OtpSignInViewModel$sendPhone$1$2.stopLoading(this.viewModel, (OtpSignInViewState) obj);
      case 3:
        return OtpSignInViewModel$sendPhone$1$2.hideLoading(this.viewModel, (OtpSignInViewState) obj);
      case 4:
        return OtpSignInViewModel$sendPhone$1$2.showLoading(this.viewModel, (OtpSignInViewState) obj);
      case 5:
        return OtpSignInViewModel$signInWithSocial$1.setLoadingVisible(this.viewModel, (OtpSignInViewState) obj);
      case 6:
        return OtpSignInViewModel$signInWithSocial$1$2.showLoading(this.viewModel, (OtpSignInViewState) obj);
      case 7:
        return OtpSignInViewModel$signInWithSocial$1$2.stopLoading(this.viewModel, (OtpSignInViewState) obj);
      case 8:
        return OtpSignInViewModel$signInWithSocial$1$2.resetState(this.viewModel, (OtpSignInViewState) obj);
      default:
        return OtpSignInScreenKt.sendPhoneOnCountrySelected(this.viewModel, (Country) obj);
    }
  }
}
