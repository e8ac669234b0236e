/*
 * Groups two holder classes for the view model. BindsModule declares binds, which maps
 * ProfileDetailViewModel to ViewModel, and KeyModule.provide always returns true.
 */
package com.welmeLor.presentation.screen.profile.detail;

import androidx.lifecycle.ViewModel;

public final class ProfileDetailViewModel_HiltModules {
  /**
   * Private constructors prevent instances of the outer and nested classes.
   */
  private ProfileDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
