/*
 * Exposes KeyModule.provide as a Dagger factory. get boxes the constant true into a Boolean, and
 * create always returns the one instance held in InstanceHolder.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone;

import dagger.internal.Factory;

public final class OtpPhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpPhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpPhoneVerificationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized, so every create call shares this
     * instance.
     */
    private static final OtpPhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpPhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
