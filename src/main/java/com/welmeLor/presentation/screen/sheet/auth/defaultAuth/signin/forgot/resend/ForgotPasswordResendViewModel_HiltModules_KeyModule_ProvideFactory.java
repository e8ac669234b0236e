/*
 * Exposes the KeyModule boolean through a single shared factory instance. create returns the
 * instance held by InstanceHolder, and get boxes the result of provide.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend;

import dagger.internal.Factory;

public final class ForgotPasswordResendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the true from provide into Boolean.TRUE, so callers always receive that
    // same object.
    return provide();
  }

  public static ForgotPasswordResendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgotPasswordResendViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, here on the first create call. JVM class
     * initialization ensures only one instance exists even under concurrent calls.
     */
    private static final ForgotPasswordResendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordResendViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
