/*
 * Groups two nested holders for AddressDetailsViewModel: BindsModule declares an abstract method
 * typing it as a ViewModel, and KeyModule's provide always returns true. Private constructors stop
 * instantiation.
 */
package com.welmeLor.presentation.screen.profile.address.detail;

import androidx.lifecycle.ViewModel;

public final class AddressDetailsViewModel_HiltModules {
  private AddressDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddressDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
