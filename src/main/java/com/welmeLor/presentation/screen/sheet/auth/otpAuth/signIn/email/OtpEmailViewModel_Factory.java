/*
 * Dagger Factory that builds an OtpEmailViewModel from an AuthRepository and SharedPrefs. get
 * reads each provider once per call and passes both values to newInstance, so every get builds a
 * new view model. create builds the factory from two providers, and newInstance builds the view
 * model straight from instances.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email;

import app.auth.AuthRepository;

import prefs.SharedPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OtpEmailViewModel_Factory implements Factory<OtpEmailViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public OtpEmailViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public OtpEmailViewModel get() {
    // The arguments follow the constructor's order: repository first, prefs second.
    return newInstance(authRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static OtpEmailViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new OtpEmailViewModel_Factory(authRepositoryProvider, sharedPrefsProvider);
  }

  public static OtpEmailViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs) {
    return new OtpEmailViewModel(authRepository, sharedPrefs);
  }
}
