/*
 * Exposes KeyModule.provide as a Factory of Boolean through one shared instance. create returns
 * the holder's instance, and get boxes the true value that provide forwards from the module.
 */
package com.welmeLor.presentation.screen.profile.detail.delete;

import dagger.internal.Factory;

public final class ProfileDeleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileDeleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileDeleteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class is first initialised, which happens on the first
   * create call. JVM class initialisation rules ensure this runs once.
   */
  public static final class InstanceHolder {
    private static final ProfileDeleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileDeleteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
