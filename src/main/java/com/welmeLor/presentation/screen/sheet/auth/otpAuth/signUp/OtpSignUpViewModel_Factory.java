/*
 * Dagger factory for OtpSignUpViewModel that holds three providers: the auth repository, the
 * shared preferences and a SignInManager. get asks each provider for a value and hands all three
 * to newInstance, which calls the view model constructor. create is the static way to build the
 * factory.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp;

import app.auth.AuthRepository;

import app.auth.signin.SignInManager;

import prefs.SharedPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OtpSignUpViewModel_Factory implements Factory {
  private final Provider authRepositoryProvider;

  private final Provider sharedPrefsProvider;

  /**
   * Supplies the SignInManager that newInstance passes as the third constructor argument.
   */
  private final Provider socialControllerProvider;

  public OtpSignUpViewModel_Factory(Provider authRepositoryProvider,
      Provider sharedPrefsProvider,
      Provider socialControllerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.socialControllerProvider = socialControllerProvider;
  }

  @Override
  public OtpSignUpViewModel get() {
    // The providers are raw, so one that yields the wrong type fails with ClassCastException here
    // rather than when the factory is wired. A new view model is built on every call.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get(),
        (SignInManager) socialControllerProvider.get());
  }

  public static OtpSignUpViewModel_Factory create(Provider authRepositoryProvider,
      Provider sharedPrefsProvider,
      Provider socialControllerProvider) {
    return new OtpSignUpViewModel_Factory(authRepositoryProvider, sharedPrefsProvider, socialControllerProvider);
  }

  public static OtpSignUpViewModel newInstance(AuthRepository authRepository, SharedPrefs sharedPrefs,
      SignInManager socialController) {
    return new OtpSignUpViewModel(authRepository, sharedPrefs, socialController);
  }
}
