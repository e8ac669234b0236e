package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone;

import Xa.a_2;

import app.auth.AuthRepository;

import prefs.SharedPrefs;

import ha.c_2;

/**
 * Builds an OtpPhoneVerificationViewModel from two stored providers. Each get() call constructs a
 * new view model, so callers that need one shared instance must cache it themselves.
 */
public final class OtpPhoneVerificationViewModel_Factory implements c_2 {
  private final a_2 authRepositoryProvider;

  private final a_2 sharedPrefsProvider;

  public OtpPhoneVerificationViewModel_Factory(a_2 authRepositoryProvider,
      a_2 sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public OtpPhoneVerificationViewModel get() {
    // Both providers are read on every call, repository first. The casts throw ClassCastException
    // if a provider returns another type.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get());
  }

  public static OtpPhoneVerificationViewModel_Factory create(
      a_2 authRepositoryProvider, a_2 sharedPrefsProvider) {
    return new OtpPhoneVerificationViewModel_Factory(authRepositoryProvider, sharedPrefsProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static OtpPhoneVerificationViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs) {
    return new OtpPhoneVerificationViewModel(authRepository, sharedPrefs);
  }
}
