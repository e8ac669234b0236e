/*
 * Builds SMSVerificationViewModel from an auth repository and shared preferences. Each get call
 * pulls one value from each provider and hands them to newInstance, so every get yields a new view
 * model. create only wraps the two providers, and newInstance lets a caller supply both
 * dependencies directly without providers.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms;

import app.auth.AuthRepository;
import prefs.SharedPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SMSVerificationViewModel_Factory implements Factory<SMSVerificationViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public SMSVerificationViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SMSVerificationViewModel get() {
    // The repository provider is queried before the preferences provider, matching the
    // constructor's argument order.
    return newInstance(authRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static SMSVerificationViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new SMSVerificationViewModel_Factory(authRepositoryProvider, sharedPrefsProvider);
  }

  public static SMSVerificationViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs) {
    return new SMSVerificationViewModel(authRepository, sharedPrefs);
  }
}
