/*
 * Groups two Hilt modules for PostVerificationViewModel: BindsModule declares the binding of the
 * view model as a ViewModel, and KeyModule's provide returns true.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post;

import androidx.lifecycle.ViewModel;

public final class PostVerificationViewModel_HiltModules {
  /**
   * Private, so the holder class is never instantiated.
   */
  private PostVerificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PostVerificationViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
