/*
 * Supplies the key module's constant true as a boxed Boolean through Dagger's Factory interface.
 * create() hands out one shared instance, built when InstanceHolder is first accessed, and the
 * factory keeps no state of its own.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email;

import dagger.internal.Factory;

public final class OtpEmailErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpEmailErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpEmailErrorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final OtpEmailErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpEmailErrorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
