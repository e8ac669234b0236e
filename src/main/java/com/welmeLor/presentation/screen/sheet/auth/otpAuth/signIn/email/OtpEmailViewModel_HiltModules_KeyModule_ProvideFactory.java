/*
 * Dagger Factory<Boolean> for the email view model's key module. get and the static provide both
 * hand off to KeyModule.provide, so both always yield true. create returns one shared instance
 * kept in InstanceHolder.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email;

import dagger.internal.Factory;

public final class OtpEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first call to create, when this holder class is initialized, and only
   * once.
   */
  public static final class InstanceHolder {
    private static final OtpEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpEmailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
