/*
 * Wraps MakeReservationViewModel_HiltModules.KeyModule.provide in a Dagger Factory: get boxes its
 * true result as a Boolean, and create returns the one instance kept in InstanceHolder.
 */
package com.welmeLor.presentation.screen.profile.reservations.make;

import dagger.internal.Factory;

public final class MakeReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MakeReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MakeReservationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily when create first touches InstanceHolder, and shared by every later call.
     */
    private static final MakeReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MakeReservationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
