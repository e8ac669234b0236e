/*
 * Groups two nested holders for TrackerViewModel. KeyModule's provide always returns true, and the
 * abstract BindsModule declares a binding from TrackerViewModel to ViewModel.
 */
package com.welmeLor.presentation.screen.other.tracker;

import androidx.lifecycle.ViewModel;

public final class TrackerViewModel_HiltModules {
  private TrackerViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TrackerViewModel vm);
  }
}
