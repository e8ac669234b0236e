/*
 * Dagger factory for the CouponsViewModel key flag; get() boxes the true returned by
 * KeyModule.provide() through the static provide().
 */
package com.welmeLor.presentation.screen.profile.coupons;

import dagger.internal.Factory;

public final class CouponsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CouponsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The singleton INSTANCE lives in this holder, so it is built on first use of create(), which
   * always returns that same object.
   */
  public static final class InstanceHolder {
    private static final CouponsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
