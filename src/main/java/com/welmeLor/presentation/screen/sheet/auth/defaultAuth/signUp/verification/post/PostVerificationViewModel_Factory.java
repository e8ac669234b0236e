/*
 * Dagger factory that builds a PostVerificationViewModel from an AuthRepository and SharedPrefs;
 * each get call resolves both providers and constructs a new view model through newInstance.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post;

import javax.inject.Provider;

import app.auth.AuthRepository;

import prefs.SharedPrefs;

import dagger.internal.Factory;

public final class PostVerificationViewModel_Factory implements Factory {
  private final Provider authRepositoryProvider;

  private final Provider sharedPrefsProvider;

  public PostVerificationViewModel_Factory(Provider authRepositoryProvider,
      Provider sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public PostVerificationViewModel get() {
    // The providers are untyped, so these casts fail at runtime if bound to other types; the
    // repository is fetched before the prefs.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get());
  }

  public static PostVerificationViewModel_Factory create(
      Provider authRepositoryProvider, Provider sharedPrefsProvider) {
    return new PostVerificationViewModel_Factory(authRepositoryProvider, sharedPrefsProvider);
  }

  /**
   * Static, so the view model can be constructed directly without any provider.
   */
  public static PostVerificationViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs) {
    return new PostVerificationViewModel(authRepository, sharedPrefs);
  }
}
