/*
 * Dagger factory that builds an OtpPhoneVerificationViewModel. It holds providers for the auth
 * repository and the shared preferences. Each get call asks both providers for a value and passes
 * the results through newInstance to the view model constructor.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone;

import javax.inject.Provider;

import app.auth.AuthRepository;

import prefs.SharedPrefs;

import dagger.internal.Factory;

public final class OtpPhoneVerificationViewModel_Factory implements Factory {
  private final Provider authRepositoryProvider;

  private final Provider sharedPrefsProvider;

  public OtpPhoneVerificationViewModel_Factory(Provider authRepositoryProvider,
      Provider sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public OtpPhoneVerificationViewModel get() {
    // The providers are raw, so a provider that yields the wrong type fails with
    // ClassCastException here rather than when the factory is wired. A new view model is built on
    // every call.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get());
  }

  public static OtpPhoneVerificationViewModel_Factory create(
      Provider authRepositoryProvider, Provider sharedPrefsProvider) {
    return new OtpPhoneVerificationViewModel_Factory(authRepositoryProvider, sharedPrefsProvider);
  }

  public static OtpPhoneVerificationViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs) {
    return new OtpPhoneVerificationViewModel(authRepository, sharedPrefs);
  }
}
