/*
 * Holds two nested modules. One has an abstract binds method exposing LanguageViewModel as a
 * ViewModel. The other has a key provider that always returns true.
 */
package com.welmeLor.presentation.screen.other.language;

import androidx.lifecycle.ViewModel;

public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LanguageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {

      return true;
    }
  }
}
