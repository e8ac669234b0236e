package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot;

import app.auth.AuthRepository;
import prefs.SharedPrefs;
import dagger.internal.Factory;
import Xa.a_2;

/**
 * Builds a ForgotPasswordViewModel from two providers. Each get() asks both providers again, so
 * this class never holds on to an instance.
 */
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final a_2 authRepositoryProvider;

  private final a_2 sharedPrefsProvider;

  public ForgotPasswordViewModel_Factory(a_2 authRepositoryProvider,
      a_2 sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The casts expect the first provider to return an AuthRepository and the second a
    // SharedPrefs. If the constructor arguments are swapped, this line throws ClassCastException.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      a_2 authRepositoryProvider,
      a_2 sharedPrefsProvider) {
    return new ForgotPasswordViewModel_Factory(authRepositoryProvider, sharedPrefsProvider);
  }

  public static ForgotPasswordViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs) {
    return new ForgotPasswordViewModel(authRepository, sharedPrefs);
  }
}
