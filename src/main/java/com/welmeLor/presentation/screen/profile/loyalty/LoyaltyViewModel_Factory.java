/*
 * Builds LoyaltyViewModel instances for dependency injection. The factory keeps four providers,
 * and each get call asks every provider for a value and passes them to newInstance in constructor
 * order. create wraps providers in a new factory, while newInstance builds a view model directly
 * from ready values.
 */
package com.welmeLor.presentation.screen.profile.loyalty;

import com.welmeLor.domain.repository.user.UserRepository;

import user.UserController;

import dagger.internal.Factory;

import datasource.GeneralRepository;

import javax.inject.Provider;

import prefs.SharedPrefs;

public final class LoyaltyViewModel_Factory implements Factory<LoyaltyViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<SharedPrefs> sharesProvider;

  public LoyaltyViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserController> userControllerProvider, Provider<SharedPrefs> sharesProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public LoyaltyViewModel get() {
    // Providers are queried on every call, so each get yields a new LoyaltyViewModel, whose
    // dependencies may or may not be new depending on each provider's scope.
    return newInstance(generalRepositoryProvider.get(), userRepositoryProvider.get(), userControllerProvider.get(), sharesProvider.get());
  }

  /**
   * Returns a fresh factory on each call; nothing is cached here.
   */
  public static LoyaltyViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserController> userControllerProvider, Provider<SharedPrefs> sharesProvider) {
    return new LoyaltyViewModel_Factory(generalRepositoryProvider, userRepositoryProvider, userControllerProvider, sharesProvider);
  }

  /**
   * The parameter order mirrors the LoyaltyViewModel constructor, and get must pass values in this
   * same order.
   */
  public static LoyaltyViewModel newInstance(GeneralRepository generalRepository,
      UserRepository userRepository, UserController userController, SharedPrefs shares) {
    return new LoyaltyViewModel(generalRepository, userRepository, userController, shares);
  }
}
