/*
 * Container for the two Hilt module types of CouponsViewModel: KeyModule yields a constant true
 * key flag and BindsModule binds the view model as a ViewModel.
 */
package com.welmeLor.presentation.screen.profile.coupons;

import androidx.lifecycle.ViewModel;

public final class CouponsViewModel_HiltModules {
  private CouponsViewModel_HiltModules() {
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

    public abstract ViewModel binds(CouponsViewModel vm);
  }
}
