/*
 * Groups two nested modules for ProfileDeleteViewModel, neither of which can be instantiated.
 * BindsModule declares a binding of the view model as a ViewModel, and KeyModule.provide returns
 * true on every call.
 */
package com.welmeLor.presentation.screen.profile.detail.delete;

import androidx.lifecycle.ViewModel;

public final class ProfileDeleteViewModel_HiltModules {
  private ProfileDeleteViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileDeleteViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
