package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp;

import app.auth.AuthRepository;

import app.auth.signin.SignInManager;

import prefs.SharedPrefs;

import Xa.a_2;

import ha.c_2;

/**
 * Works like the phone factory, with a third provider. socialControllerProvider must yield a
 * SignInManager.
 */
public final class OtpSignUpViewModel_Factory implements c_2 {
  private final a_2 authRepositoryProvider;

  private final a_2 sharedPrefsProvider;

  private final a_2 socialControllerProvider;

  public OtpSignUpViewModel_Factory(a_2 authRepositoryProvider,
      a_2 sharedPrefsProvider,
      a_2 socialControllerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.socialControllerProvider = socialControllerProvider;
  }

  @Override
  public OtpSignUpViewModel get() {
    // The three providers are read in constructor order on every call, so each get() builds a
    // fresh OtpSignUpViewModel.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get(),
        (SignInManager) socialControllerProvider.get());
  }

  public static OtpSignUpViewModel_Factory create(a_2 authRepositoryProvider,
      a_2 sharedPrefsProvider,
      a_2 socialControllerProvider) {
    return new OtpSignUpViewModel_Factory(authRepositoryProvider, sharedPrefsProvider, socialControllerProvider);
  }

  /**
   * Parameter order matches the OtpSignUpViewModel constructor: repository, prefs, then sign-in
   * manager.
   */
  public static OtpSignUpViewModel newInstance(AuthRepository authRepository, SharedPrefs sharedPrefs,
      SignInManager socialController) {
    return new OtpSignUpViewModel(authRepository, sharedPrefs, socialController);
  }
}
