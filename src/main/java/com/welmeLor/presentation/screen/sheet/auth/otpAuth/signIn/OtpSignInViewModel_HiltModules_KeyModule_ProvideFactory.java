/*
 * Exposes the KeyModule boolean through one shared factory. create returns the instance held by
 * InstanceHolder, and get boxes the result of provide.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn;

import dagger.internal.Factory;

public final class OtpSignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the true from provide into Boolean.TRUE.
    return provide();
  }

  public static OtpSignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpSignInViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, here on the first create call. JVM class
     * initialization makes sure only one instance is created.
     */
    private static final OtpSignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpSignInViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
