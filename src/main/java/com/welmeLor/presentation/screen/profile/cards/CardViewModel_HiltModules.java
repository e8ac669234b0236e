/*
 * Holder for two Hilt module types of CardViewModel: KeyModule supplies a constant true key flag
 * and BindsModule binds CardViewModel as a ViewModel.
 */
package com.welmeLor.presentation.screen.profile.cards;

import androidx.lifecycle.ViewModel;

public final class CardViewModel_HiltModules {
  private CardViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardViewModel vm);
  }
}
