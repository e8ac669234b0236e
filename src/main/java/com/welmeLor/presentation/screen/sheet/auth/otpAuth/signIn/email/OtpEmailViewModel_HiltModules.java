/*
 * Holds two module classes for OtpEmailViewModel. BindsModule's binds maps the view model to the
 * ViewModel type, and KeyModule's provide always returns true.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email;

import androidx.lifecycle.ViewModel;

public final class OtpEmailViewModel_HiltModules {
  private OtpEmailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OtpEmailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
