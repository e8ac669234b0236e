/*
 * Holds two Hilt module classes for LanguageSheetViewModel: BindsModule declares a binding of the
 * view model as ViewModel, and KeyModule supplies a constant true. Their private constructors stop
 * outside code from instantiating them.
 */
package com.welmeLor.presentation.screen.sheet.language;

import androidx.lifecycle.ViewModel;

public final class LanguageSheetViewModel_HiltModules {
  private LanguageSheetViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LanguageSheetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
