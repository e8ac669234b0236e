/*
 * Dagger factory that builds an EmailVerificationViewModel from an AuthRepository and SharedPrefs;
 * each get call resolves both providers and constructs a new view model through newInstance.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email;

import javax.inject.Provider;

import app.auth.AuthRepository;

import prefs.SharedPrefs;

import dagger.internal.Factory;

public final class EmailVerificationViewModel_Factory implements Factory {
  private final Provider authRepositoryProvider;

  private final Provider sharedPrefsProvider;

  public EmailVerificationViewModel_Factory(Provider authRepositoryProvider,
      Provider sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    // The providers are untyped, so these casts fail at runtime if bound to other types; the
    // repository is fetched before the prefs.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(
      Provider authRepositoryProvider, Provider sharedPrefsProvider) {
    return new EmailVerificationViewModel_Factory(authRepositoryProvider, sharedPrefsProvider);
  }

  /**
   * Static, so the view model can be constructed directly without any provider.
   */
  public static EmailVerificationViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs) {
    return new EmailVerificationViewModel(authRepository, sharedPrefs);
  }
}
