/*
 * Groups the Hilt modules for OtpPhoneVerificationViewModel. BindsModule exposes the view model as
 * a ViewModel, and KeyModule supplies a constant true.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone;

import androidx.lifecycle.ViewModel;

public final class OtpPhoneVerificationViewModel_HiltModules {
  private OtpPhoneVerificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OtpPhoneVerificationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
