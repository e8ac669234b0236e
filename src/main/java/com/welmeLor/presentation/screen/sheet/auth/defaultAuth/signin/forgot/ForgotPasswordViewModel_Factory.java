/*
 * Builds ForgotPasswordViewModel instances from two stored providers. create only stores the
 * providers. Each get call then takes an AuthRepository and a SharedPrefs from them and hands both
 * to newInstance, which calls the constructor.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot;

import app.auth.AuthRepository;
import prefs.SharedPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  /**
   * A raw Provider: its result is cast to AuthRepository only inside get, so a provider of the
   * wrong type fails at get and not at construction.
   */
  private final Provider authRepositoryProvider;

  private final Provider sharedPrefsProvider;

  public ForgotPasswordViewModel_Factory(Provider authRepositoryProvider,
      Provider sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get());
  }

  /**
   * The argument order must match the constructor. Swapping the two providers still compiles but
   * throws ClassCastException on the first get.
   */
  public static ForgotPasswordViewModel_Factory create(
      Provider authRepositoryProvider,
      Provider sharedPrefsProvider) {
    return new ForgotPasswordViewModel_Factory(authRepositoryProvider, sharedPrefsProvider);
  }

  public static ForgotPasswordViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs) {
    return new ForgotPasswordViewModel(authRepository, sharedPrefs);
  }
}
