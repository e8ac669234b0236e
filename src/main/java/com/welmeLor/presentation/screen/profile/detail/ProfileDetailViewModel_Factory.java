/*
 * Produces ProfileDetailViewModel instances for Dagger from five Providers. get asks each provider
 * for a value at call time, casts it to the matching constructor parameter type, and passes all
 * five to newInstance, which calls the constructor directly. create is a static shortcut to this
 * factory's constructor.
 */
package com.welmeLor.presentation.screen.profile.detail;

import com.welmeLor.domain.repository.user.UserRepository;

import javax.inject.Provider;

import app.auth.AuthRepository;

import user.UserController;

import app.auth.signin.SignInManager;

import prefs.SharedPrefs;

import dagger.internal.Factory;

public final class ProfileDetailViewModel_Factory implements Factory {
  private final Provider authRepositoryProvider;

  private final Provider userRepositoryProvider;

  private final Provider userControllerProvider;

  /**
   * Despite its name, the value this provider supplies is cast to SignInManager in get.
   */
  private final Provider socialControllerProvider;

  private final Provider sharesProvider;

  public ProfileDetailViewModel_Factory(Provider authRepositoryProvider,
      Provider userRepositoryProvider,
      Provider userControllerProvider,
      Provider socialControllerProvider,
      Provider sharesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.socialControllerProvider = socialControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public ProfileDetailViewModel get() {
    // The casts assume the providers were passed in constructor order; swapping two would fail
    // here with ClassCastException.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (UserController) userControllerProvider.get(), (SignInManager) socialControllerProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  public static ProfileDetailViewModel_Factory create(
      Provider authRepositoryProvider,
      Provider userRepositoryProvider,
      Provider userControllerProvider,
      Provider socialControllerProvider,
      Provider sharesProvider) {
    return new ProfileDetailViewModel_Factory(authRepositoryProvider, userRepositoryProvider, userControllerProvider, socialControllerProvider, sharesProvider);
  }

  /**
   * Needs no factory instance, since it only forwards its five arguments to the
   * ProfileDetailViewModel constructor.
   */
  public static ProfileDetailViewModel newInstance(AuthRepository authRepository,
      UserRepository userRepository, UserController userController,
      SignInManager socialController, SharedPrefs shares) {
    return new ProfileDetailViewModel(authRepository, userRepository, userController, socialController, shares);
  }
}
