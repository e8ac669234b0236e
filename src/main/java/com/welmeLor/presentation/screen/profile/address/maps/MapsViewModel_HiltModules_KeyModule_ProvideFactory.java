/*
 * Supplies the KeyModule flag as a Dagger Factory of Boolean. get boxes the value from provide,
 * which delegates to KeyModule.provide and so yields true.
 */
package com.welmeLor.presentation.screen.profile.address.maps;

import dagger.internal.Factory;

public final class MapsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the single instance only when create first touches InstanceHolder, and
   * class initialisation ensures that creation happens once.
   */
  public static final class InstanceHolder {
    private static final MapsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
