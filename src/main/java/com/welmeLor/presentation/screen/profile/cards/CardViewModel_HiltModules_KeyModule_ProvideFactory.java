/*
 * Dagger factory for the CardViewModel key flag; get() and the static provide() both delegate to
 * KeyModule.provide(), which returns true.
 */
package com.welmeLor.presentation.screen.profile.cards;

import dagger.internal.Factory;

public final class CardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy-holder idiom: the single INSTANCE is created when this holder class first loads, so
   * create() always returns the same object.
   */
  public static final class InstanceHolder {
    private static final CardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
