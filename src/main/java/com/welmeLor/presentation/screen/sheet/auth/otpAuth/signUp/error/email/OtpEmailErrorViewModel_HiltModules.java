/*
 * Groups two nested holders for the email error view model: an abstract binding of it as
 * ViewModel, and a key method that always returns true.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email;

import androidx.lifecycle.ViewModel;

public final class OtpEmailErrorViewModel_HiltModules {
  private OtpEmailErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OtpEmailErrorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
