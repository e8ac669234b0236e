package com.welmeLor.presentation.screen.profile.detail;

import com.welmeLor.domain.repository.user.UserRepository;

import Xa.a_2;

import app.auth.AuthRepository;

import user.UserController;

import app.auth.signin.SignInManager;

import prefs.SharedPrefs;

import ha.c_2;

/**
 * Builds a ProfileDetailViewModel from five stored providers. Nothing is resolved when the factory
 * is built; every get() call resolves all five again.
 */
public final class ProfileDetailViewModel_Factory implements c_2 {
  private final a_2 authRepositoryProvider;

  private final a_2 userRepositoryProvider;

  private final a_2 userControllerProvider;

  private final a_2 socialControllerProvider;

  private final a_2 sharesProvider;

  public ProfileDetailViewModel_Factory(a_2 authRepositoryProvider,
      a_2 userRepositoryProvider,
      a_2 userControllerProvider,
      a_2 socialControllerProvider,
      a_2 sharesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.socialControllerProvider = socialControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public ProfileDetailViewModel get() {
    // The casts fix each provider's role. socialControllerProvider must yield a SignInManager and
    // sharesProvider a SharedPrefs, or get() throws ClassCastException.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (UserController) userControllerProvider.get(), (SignInManager) socialControllerProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  public static ProfileDetailViewModel_Factory create(
      a_2 authRepositoryProvider,
      a_2 userRepositoryProvider,
      a_2 userControllerProvider,
      a_2 socialControllerProvider,
      a_2 sharesProvider) {
    return new ProfileDetailViewModel_Factory(authRepositoryProvider, userRepositoryProvider, userControllerProvider, socialControllerProvider, sharesProvider);
  }

  /**
   * Skips the providers, for callers that already hold the five dependencies.
   */
  public static ProfileDetailViewModel newInstance(AuthRepository authRepository,
      UserRepository userRepository, UserController userController,
      SignInManager socialController, SharedPrefs shares) {
    return new ProfileDetailViewModel(authRepository, userRepository, userController, socialController, shares);
  }
}
