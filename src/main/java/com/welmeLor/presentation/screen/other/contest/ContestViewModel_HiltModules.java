/*
 * Groups two nested holder classes for the contest view model: BindsModule declares binds to
 * expose ContestViewModel as a ViewModel, and KeyModule.provide always returns true.
 */
package com.welmeLor.presentation.screen.other.contest;

import androidx.lifecycle.ViewModel;

public final class ContestViewModel_HiltModules {
  private ContestViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContestViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
