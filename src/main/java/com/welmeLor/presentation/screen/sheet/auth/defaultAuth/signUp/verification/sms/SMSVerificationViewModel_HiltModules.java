/*
 * Holds two nested classes for SMSVerificationViewModel. BindsModule declares binds, which exposes
 * the view model as a ViewModel, and KeyModule.provide returns true. Private constructors block
 * outside instantiation.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms;

import androidx.lifecycle.ViewModel;

public final class SMSVerificationViewModel_HiltModules {
  private SMSVerificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SMSVerificationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
