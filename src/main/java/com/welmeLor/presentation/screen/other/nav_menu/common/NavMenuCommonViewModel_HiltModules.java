/*
 * Holds two nested modules for NavMenuCommonViewModel. One has an abstract binds method exposing
 * it as a ViewModel. The other has a key provider that always returns true.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common;

import androidx.lifecycle.ViewModel;

public final class NavMenuCommonViewModel_HiltModules {
  private NavMenuCommonViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NavMenuCommonViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {

      return true;
    }
  }
}
