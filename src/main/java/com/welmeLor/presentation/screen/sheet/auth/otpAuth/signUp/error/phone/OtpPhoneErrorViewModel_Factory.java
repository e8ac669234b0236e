/*
 * Builds OtpPhoneErrorViewModel instances for Dagger from two providers, one for AuthRepository
 * and one for SharedPrefs. get() reads both providers on each call and hands the results to
 * newInstance, so each call constructs a new view model.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone;

import app.auth.AuthRepository;

import dagger.internal.Factory;

import prefs.SharedPrefs;

import javax.inject.Provider;

public final class OtpPhoneErrorViewModel_Factory implements Factory<OtpPhoneErrorViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public OtpPhoneErrorViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public OtpPhoneErrorViewModel get() {
    return newInstance(authRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static OtpPhoneErrorViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new OtpPhoneErrorViewModel_Factory(authRepositoryProvider, sharedPrefsProvider);
  }

  /**
   * Static path that skips the providers; callers pass both dependencies themselves, in the order
   * the view model constructor takes them.
   */
  public static OtpPhoneErrorViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs) {
    return new OtpPhoneErrorViewModel(authRepository, sharedPrefs);
  }
}
