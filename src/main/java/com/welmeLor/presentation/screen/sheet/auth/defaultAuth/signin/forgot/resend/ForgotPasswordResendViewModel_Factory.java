/*
 * Builds ForgotPasswordResendViewModel instances from two stored providers. create only stores
 * them. Each get call takes an AuthRepository and a SharedPrefs from the providers and passes both
 * to newInstance, which calls the constructor.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend;

import app.auth.AuthRepository;
import prefs.SharedPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForgotPasswordResendViewModel_Factory implements Factory<ForgotPasswordResendViewModel> {
  /**
   * A raw Provider whose result is cast to AuthRepository inside get, so a provider of the wrong
   * type fails only when get runs.
   */
  private final Provider authRepositoryProvider;

  private final Provider sharedPrefsProvider;

  public ForgotPasswordResendViewModel_Factory(Provider authRepositoryProvider,
      Provider sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ForgotPasswordResendViewModel get() {
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get());
  }

  /**
   * The arguments must come in the constructor's order. Swapping them compiles but throws
   * ClassCastException on get.
   */
  public static ForgotPasswordResendViewModel_Factory create(
      Provider authRepositoryProvider,
      Provider sharedPrefsProvider) {
    return new ForgotPasswordResendViewModel_Factory(authRepositoryProvider, sharedPrefsProvider);
  }

  public static ForgotPasswordResendViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs) {
    return new ForgotPasswordResendViewModel(authRepository, sharedPrefs);
  }
}
