/*
 * Supplies the KeyModule value through one shared factory instance. create() returns the instance
 * held in InstanceHolder, which the JVM builds when that holder is first accessed. get() boxes the
 * true returned by KeyModule.provide into a Boolean.
 */
package com.welmeLor.presentation.screen.profile.address;

import dagger.internal.Factory;
public final class AddressesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AddressesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
