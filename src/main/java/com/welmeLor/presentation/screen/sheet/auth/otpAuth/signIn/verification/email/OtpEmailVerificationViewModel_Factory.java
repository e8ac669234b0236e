/*
 * Dagger Factory that builds an OtpEmailVerificationViewModel from an AuthRepository and
 * SharedPrefs. get reads each provider once per call and passes the values to newInstance, so each
 * get returns a new view model. create wraps two providers in a factory, and newInstance skips the
 * providers and takes instances.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email;

import app.auth.AuthRepository;

import prefs.SharedPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OtpEmailVerificationViewModel_Factory implements Factory<OtpEmailVerificationViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public OtpEmailVerificationViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public OtpEmailVerificationViewModel get() {
    // The arguments match the constructor's order, repository then prefs.
    return newInstance(authRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static OtpEmailVerificationViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new OtpEmailVerificationViewModel_Factory(authRepositoryProvider, sharedPrefsProvider);
  }

  public static OtpEmailVerificationViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs) {
    return new OtpEmailVerificationViewModel(authRepository, sharedPrefs);
  }
}
