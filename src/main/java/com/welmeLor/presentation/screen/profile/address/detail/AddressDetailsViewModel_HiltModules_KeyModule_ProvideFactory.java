/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so get always yields true. create
 * returns one shared instance kept in a nested holder class, which the JVM initializes on first
 * access.
 */
package com.welmeLor.presentation.screen.profile.address.detail;

import dagger.internal.Factory;

public final class AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
