/*
 * Dagger factory that builds CardViewModel from three injected providers: a user repository, a
 * user controller and shared preferences. get() pulls a value from each provider at call time and
 * passes them to newInstance, so each call constructs a new view model. The static create() only
 * wraps the providers and resolves nothing.
 */
package com.welmeLor.presentation.screen.profile.cards;

import com.welmeLor.domain.repository.user.UserRepository;

import prefs.SharedPrefs;

import user.UserController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardViewModel_Factory implements Factory<CardViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<SharedPrefs> sharesProvider;

  public CardViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserController> userControllerProvider, Provider<SharedPrefs> sharesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public CardViewModel get() {
    // Providers are resolved in constructor-argument order; whether they hand back shared
    // instances depends on their own bindings.
    return newInstance(userRepositoryProvider.get(), userControllerProvider.get(), sharesProvider.get());
  }

  public static CardViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserController> userControllerProvider, Provider<SharedPrefs> sharesProvider) {
    return new CardViewModel_Factory(userRepositoryProvider, userControllerProvider, sharesProvider);
  }

  public static CardViewModel newInstance(UserRepository userRepository,
      UserController userController, SharedPrefs shares) {
    return new CardViewModel(userRepository, userController, shares);
  }
}
