/*
 * Builds OtpSignInViewModel instances from three stored providers. create only stores them. Each
 * get call takes an AuthRepository, a SharedPrefs and a SignInManager, in that order, and
 * newInstance passes them to the constructor.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn;

import app.auth.AuthRepository;
import app.auth.signin.SignInManager;
import prefs.SharedPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OtpSignInViewModel_Factory implements Factory<OtpSignInViewModel> {
  private final Provider authRepositoryProvider;

  private final Provider sharedPrefsProvider;

  /**
   * Its result is cast to SignInManager, not to a type matching the field's name. A provider of
   * another type fails only when get runs.
   */
  private final Provider socialControllerProvider;

  public OtpSignInViewModel_Factory(Provider authRepositoryProvider,
      Provider sharedPrefsProvider,
      Provider socialControllerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.socialControllerProvider = socialControllerProvider;
  }

  @Override
  public OtpSignInViewModel get() {
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get(), (SignInManager) socialControllerProvider.get());
  }

  /**
   * The order of the providers must match the constructor. Passing them in any other order still
   * compiles but throws ClassCastException on the first get.
   */
  public static OtpSignInViewModel_Factory create(Provider authRepositoryProvider,
      Provider sharedPrefsProvider,
      Provider socialControllerProvider) {
    return new OtpSignInViewModel_Factory(authRepositoryProvider, sharedPrefsProvider, socialControllerProvider);
  }

  public static OtpSignInViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs, SignInManager signInManager) {
    return new OtpSignInViewModel(authRepository, sharedPrefs, signInManager);
  }
}
