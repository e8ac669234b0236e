/*
 * Groups the Hilt modules for OtpSignUpViewModel. BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a constant true.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp;

import androidx.lifecycle.ViewModel;

public final class OtpSignUpViewModel_HiltModules {
  private OtpSignUpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OtpSignUpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
