/*
 * Supplies KeyModule's constant true as a Factory<Boolean>. get and the static provide both
 * delegate to KeyModule.provide, and create hands back one shared instance.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms;

import dagger.internal.Factory;

public final class SMSVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SMSVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SMSVerificationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens on the first create call; every
     * later create returns this same object.
     */
    private static final SMSVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SMSVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
