/*
 * Groups two Hilt modules for EmailVerificationViewModel: BindsModule declares the binding of the
 * view model as a ViewModel, and KeyModule's provide returns true.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email;

import androidx.lifecycle.ViewModel;

public final class EmailVerificationViewModel_HiltModules {
  /**
   * Private, so the holder class is never instantiated.
   */
  private EmailVerificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EmailVerificationViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
