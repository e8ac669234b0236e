/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean: get boxes the true that provide
 * returns, and create always hands back one shared instance.
 */
package com.welmeLor.presentation.screen.profile.reservations.cancel;

import dagger.internal.Factory;

public final class CancelReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CancelReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CancelReservationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialised on its first use from create, and
     * shared by every later call.
     */
    private static final CancelReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelReservationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
