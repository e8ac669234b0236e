/*
 * Declares the Hilt module pair for LoyaltyViewModel: KeyModule supplies a constant true, and
 * BindsModule declares binding the view model as a ViewModel.
 */
package com.welmeLor.presentation.screen.profile.loyalty;

import androidx.lifecycle.ViewModel;

public final class LoyaltyViewModel_HiltModules {
  private LoyaltyViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoyaltyViewModel vm);
  }
}
