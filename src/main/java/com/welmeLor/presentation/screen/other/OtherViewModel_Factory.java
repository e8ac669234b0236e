/*
 * Builds OtherViewModel instances for Dagger from four providers, one per constructor dependency.
 * create and the public constructor only store the providers. Each get call pulls a value from
 * every provider and hands them to newInstance, so every call yields a new view model built from
 * whatever the providers return at that moment.
 */
package com.welmeLor.presentation.screen.other;

import com.welmeLor.domain.repository.user.UserRepository;

import datasource.GeneralRepository;

import prefs.SharedPrefs;

import user.UserController;

public final class OtherViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider generalRepositoryProvider;

  private final javax.inject.Provider userRepositoryProvider;

  private final javax.inject.Provider userControllerProvider;

  private final javax.inject.Provider sharesProvider;

  public OtherViewModel_Factory(javax.inject.Provider generalRepositoryProvider,
      javax.inject.Provider userRepositoryProvider,
      javax.inject.Provider userControllerProvider, javax.inject.Provider sharesProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public OtherViewModel get() {
    // The provider order must match newInstance's parameters: general repository, user repository,
    // user controller, shared prefs. Because the Provider type is raw, a wrongly bound provider
    // only shows up as a ClassCastException at this cast.
    return newInstance((GeneralRepository) generalRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (UserController) userControllerProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  public static OtherViewModel_Factory create(
      javax.inject.Provider generalRepositoryProvider,
      javax.inject.Provider userRepositoryProvider,
      javax.inject.Provider userControllerProvider, javax.inject.Provider sharesProvider) {
    return new OtherViewModel_Factory(generalRepositoryProvider, userRepositoryProvider, userControllerProvider, sharesProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build a view model without any
   * providers.
   */
  public static OtherViewModel newInstance(GeneralRepository generalRepository,
      UserRepository userRepository, UserController userController, SharedPrefs shares) {
    return new OtherViewModel(generalRepository, userRepository, userController, shares);
  }
}
