/*
 * Holds two Hilt module classes for RecentlyOrderViewModel: BindsModule declares a binding of the
 * view model as ViewModel, and KeyModule supplies a constant true. Their private constructors stop
 * outside code from instantiating them.
 */
package com.welmeLor.presentation.screen.sheet.recently;

import androidx.lifecycle.ViewModel;

public final class RecentlyOrderViewModel_HiltModules {
  private RecentlyOrderViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RecentlyOrderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
