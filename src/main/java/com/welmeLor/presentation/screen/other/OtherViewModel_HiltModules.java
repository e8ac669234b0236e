/*
 * Holds the two Hilt modules for OtherViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule's provide returns true.
 */
package com.welmeLor.presentation.screen.other;

import androidx.lifecycle.ViewModel;

public final class OtherViewModel_HiltModules {
  private OtherViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OtherViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
