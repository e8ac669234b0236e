package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post;

import Xa.a_2;

import app.auth.AuthRepository;

import prefs.SharedPrefs;

import ha.c_2;

/**
 * Builds a new PostVerificationViewModel on every get(); nothing is cached, so two calls give two
 * instances sharing whatever the sources return.
 */
public final class PostVerificationViewModel_Factory implements c_2 {
  private final a_2 authRepositoryProvider;

  private final a_2 sharedPrefsProvider;

  public PostVerificationViewModel_Factory(a_2 authRepositoryProvider,
      a_2 sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public PostVerificationViewModel get() {
    // The casts throw ClassCastException if a source yields another type, and the arguments must
    // stay in constructor order.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get());
  }

  public static PostVerificationViewModel_Factory create(
      a_2 authRepositoryProvider, a_2 sharedPrefsProvider) {
    return new PostVerificationViewModel_Factory(authRepositoryProvider, sharedPrefsProvider);
  }

  public static PostVerificationViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs) {
    return new PostVerificationViewModel(authRepository, sharedPrefs);
  }
}
