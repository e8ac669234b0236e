/*
 * Exposes KeyModule's constant true through a Factory of Boolean, with create always returning one
 * shared instance.
 */
package com.welmeLor.presentation.screen.profile.loyalty;

import dagger.internal.Factory;

public final class LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating the shared instance until create first touches it, relying
   * on JVM class initialization to run that setup once.
   */
  public static final class InstanceHolder {
    private static final LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
