/*
 * Exposes the result of KeyModule's provide, which is true, as a Dagger Factory of Boolean.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post;

import dagger.internal.Factory;

public final class PostVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single instance that InstanceHolder creates when it is first accessed, so repeated
   * create calls yield the same factory.
   */
  public static PostVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostVerificationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final PostVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
