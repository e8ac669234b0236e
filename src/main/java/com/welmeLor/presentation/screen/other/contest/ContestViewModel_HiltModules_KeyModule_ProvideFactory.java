/*
 * Exposes KeyModule.provide as a factory: get boxes the true it returns into a Boolean, and create
 * hands out one shared instance kept in InstanceHolder.
 */
package com.welmeLor.presentation.screen.other.contest;

import dagger.internal.Factory;

public final class ContestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE when this holder class is first used, which is on the first call
   * to create, and it needs no locking code.
   */
  public static final class InstanceHolder {
    private static final ContestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContestViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
