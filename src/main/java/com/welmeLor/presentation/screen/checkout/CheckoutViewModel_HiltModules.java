/*
 * Holds two Hilt module shells for CheckoutViewModel. KeyModule's provide always returns true, and
 * BindsModule declares an abstract binding from CheckoutViewModel to ViewModel. Every constructor
 * is private, so none of these classes can be instantiated from outside.
 */
package com.welmeLor.presentation.screen.checkout;

import androidx.lifecycle.ViewModel;

public final class CheckoutViewModel_HiltModules {
  private CheckoutViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CheckoutViewModel vm);
  }
}
