/*
 * Creates SignInViewModel from an auth repository, shared preferences and a SignInManager held in
 * socialControllerProvider. Each get call draws one value from each of the three providers and
 * passes them to newInstance, producing a new view model per call. create just wraps the
 * providers, and newInstance can be called directly with ready-made dependencies.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin;

import app.auth.AuthRepository;
import app.auth.signin.SignInManager;
import prefs.SharedPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<SignInManager> socialControllerProvider;

  public SignInViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<SignInManager> socialControllerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.socialControllerProvider = socialControllerProvider;
  }

  @Override
  public SignInViewModel get() {
    // Providers are queried in constructor order: repository, then preferences, then the sign-in
    // manager.
    return newInstance(authRepositoryProvider.get(), sharedPrefsProvider.get(), socialControllerProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<SignInManager> socialControllerProvider) {
    return new SignInViewModel_Factory(authRepositoryProvider, sharedPrefsProvider, socialControllerProvider);
  }

  public static SignInViewModel newInstance(AuthRepository authRepository,
      SharedPrefs sharedPrefs, SignInManager socialController) {
    return new SignInViewModel(authRepository, sharedPrefs, socialController);
  }
}
