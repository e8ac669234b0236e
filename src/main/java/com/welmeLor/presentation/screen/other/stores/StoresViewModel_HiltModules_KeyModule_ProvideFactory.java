/*
 * Wraps the stores key module's boolean in a `Factory`, handing out a single lazily created
 * instance.
 */
package com.welmeLor.presentation.screen.other.stores;

import dagger.internal.Factory;

public final class StoresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creation until the first call, and every later call returns that
    // same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoresViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Relies on the JVM initializing the holder once on first use, so no locking is needed.
   */
  public static final class InstanceHolder {
    private static final StoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoresViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
