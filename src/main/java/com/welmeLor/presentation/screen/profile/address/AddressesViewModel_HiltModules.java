/*
 * Holds the Hilt module pair for AddressesViewModel: BindsModule binds the view model as a
 * ViewModel, and KeyModule.provide always returns true. The outer class and both nested classes
 * have private constructors, so none is instantiated directly.
 */
package com.welmeLor.presentation.screen.profile.address;

import androidx.lifecycle.ViewModel;

public final class AddressesViewModel_HiltModules {
  private AddressesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddressesViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
