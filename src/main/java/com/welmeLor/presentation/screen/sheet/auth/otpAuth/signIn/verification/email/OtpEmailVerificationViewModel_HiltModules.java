/*
 * Holds two module classes for OtpEmailVerificationViewModel. BindsModule's abstract binds maps
 * the view model to the ViewModel type, and KeyModule's provide returns true on every call.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email;

import androidx.lifecycle.ViewModel;

public final class OtpEmailVerificationViewModel_HiltModules {
  private OtpEmailVerificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OtpEmailVerificationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
