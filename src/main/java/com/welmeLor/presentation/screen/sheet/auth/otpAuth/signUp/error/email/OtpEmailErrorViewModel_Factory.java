/*
 * Builds OtpEmailErrorViewModel instances for Dagger from two providers, one for AuthRepository
 * and one for SharedPrefs. get() reads both providers on each call and hands the results to
 * newInstance, so each call constructs a new view model.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email;

import app.auth.AuthRepository;

import dagger.internal.Factory;

import prefs.SharedPrefs;

import javax.inject.Provider;

public final class OtpEmailErrorViewModel_Factory implements Factory<OtpEmailErrorViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public OtpEmailErrorViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public OtpEmailErrorViewModel get() {
    return newInstance(authRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static OtpEmailErrorViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new OtpEmailErrorViewModel_Factory(authRepositoryProvider, sharedPrefsProvider);
  }

  /**
   * Static path that skips the providers; callers pass both dependencies themselves, in the order
   * the view model constructor takes them.
   */
  public static OtpEmailErrorViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs) {
    return new OtpEmailErrorViewModel(authRepository, sharedPrefs);
  }
}
