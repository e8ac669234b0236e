/*
 * Groups two nested holders for the phone error view model: an abstract binding of it as
 * ViewModel, and a key method that always returns true.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone;

import androidx.lifecycle.ViewModel;

public final class OtpPhoneErrorViewModel_HiltModules {
  private OtpPhoneErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OtpPhoneErrorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
