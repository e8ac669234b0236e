/*
 * Holds the two Hilt modules for the stores view model: an abstract binding to `ViewModel` and a
 * key module.
 */
package com.welmeLor.presentation.screen.other.stores;

import androidx.lifecycle.ViewModel;

public final class StoresViewModel_HiltModules {
  private StoresViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoresViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, whatever the calling context.
     */
    public static boolean provide() {
      return true;
    }
  }
}
