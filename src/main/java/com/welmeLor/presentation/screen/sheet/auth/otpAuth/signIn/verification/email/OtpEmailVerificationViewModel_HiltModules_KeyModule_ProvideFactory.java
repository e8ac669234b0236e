/*
 * Dagger Factory<Boolean> for the verification view model's key module. The instance get and the
 * static provide both hand off to KeyModule.provide and so always give true. create returns the
 * single instance kept in InstanceHolder, so repeated calls give the same object.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email;

import dagger.internal.Factory;

public final class OtpEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpEmailVerificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create first touches this holder class.
   */
  public static final class InstanceHolder {
    private static final OtpEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
