/*
 * Holds two nested modules for FavoriteViewModel, neither of which can be instantiated.
 * BindsModule declares the view model's binding as a ViewModel, and KeyModule.provide returns true
 * on every call.
 */
package com.welmeLor.presentation.screen.profile.favorite;

import androidx.lifecycle.ViewModel;

public final class FavoriteViewModel_HiltModules {
  private FavoriteViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FavoriteViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
