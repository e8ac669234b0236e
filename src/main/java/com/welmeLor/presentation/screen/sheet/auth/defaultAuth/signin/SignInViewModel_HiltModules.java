/*
 * Mirrors the SMS verification modules for SignInViewModel. BindsModule's binds exposes the view
 * model as a ViewModel, KeyModule.provide returns true, and private constructors block
 * instantiation.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin;

import androidx.lifecycle.ViewModel;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SignInViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
