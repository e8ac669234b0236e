/*
 * Exposes KeyModule.provide as a dagger Factory. create returns one shared instance, and get boxes
 * the always-true result into a Boolean.
 */
package com.welmeLor.presentation.screen.other.tracker;

import dagger.internal.Factory;

public final class TrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static TrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrackerViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The nested class is initialized on first access to INSTANCE, so the single factory is built
   * only when create is first called.
   */
  public static final class InstanceHolder {
    private static final TrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
