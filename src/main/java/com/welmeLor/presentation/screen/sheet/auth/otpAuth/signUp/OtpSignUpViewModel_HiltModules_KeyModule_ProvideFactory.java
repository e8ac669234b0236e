/*
 * Wraps the constant true from KeyModule.provide as a Dagger factory. create returns the single
 * instance held in InstanceHolder, and get boxes the flag into a Boolean.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp;

import dagger.internal.Factory;

public final class OtpSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpSignUpViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized, and shared by every create call.
     */
    private static final OtpSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpSignUpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
