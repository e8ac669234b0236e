/*
 * Supplies the KeyModule boolean through one shared factory instance. create hands out the single
 * instance held by InstanceHolder, and get boxes the result of provide.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot;

import dagger.internal.Factory;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the true returned by provide into Boolean.TRUE.
    return provide();
  }

  public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgotPasswordViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which here happens on the first create call.
     * JVM class initialization guarantees that only one instance is made.
     */
    private static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
