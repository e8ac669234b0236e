package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email;

import Xa.a_2;

import app.auth.AuthRepository;

import prefs.SharedPrefs;

import ha.c_2;

/**
 * Builds a new EmailVerificationViewModel on every get(); nothing is cached here, so two calls
 * give two instances sharing whatever the sources return.
 */
public final class EmailVerificationViewModel_Factory implements c_2 {
  private final a_2 authRepositoryProvider;

  private final a_2 sharedPrefsProvider;

  public EmailVerificationViewModel_Factory(a_2 authRepositoryProvider,
      a_2 sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    // The casts throw ClassCastException if a source yields another type, and the arguments must
    // stay in constructor order.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(
      a_2 authRepositoryProvider, a_2 sharedPrefsProvider) {
    return new EmailVerificationViewModel_Factory(authRepositoryProvider, sharedPrefsProvider);
  }

  public static EmailVerificationViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs) {
    return new EmailVerificationViewModel(authRepository, sharedPrefs);
  }
}
