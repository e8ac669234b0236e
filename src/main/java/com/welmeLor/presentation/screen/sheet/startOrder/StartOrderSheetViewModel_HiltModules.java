/*
 * Holds two Hilt module classes for StartOrderSheetViewModel: BindsModule declares a binding of
 * the view model as ViewModel, and KeyModule supplies a constant true. Their private constructors
 * stop outside code from instantiating them.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import androidx.lifecycle.ViewModel;

public final class StartOrderSheetViewModel_HiltModules {
  private StartOrderSheetViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(StartOrderSheetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
