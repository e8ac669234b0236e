/*
 * Builds ContestViewModel instances from four providers: a general repository, a user controller,
 * a user repository and shared preferences. create or the constructor stores the providers. Each
 * get call asks every provider for a value, casts it and passes all four to newInstance, which
 * calls the view-model constructor. newInstance can also be called directly with dependencies that
 * are already resolved.
 */
package com.welmeLor.presentation.screen.other.contest;

import com.welmeLor.domain.repository.user.UserRepository;

import user.UserController;

import datasource.GeneralRepository;

import prefs.SharedPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContestViewModel_Factory implements Factory {
  private final Provider generalRepositoryProvider;

  private final Provider userControllerProvider;

  private final Provider userRepositoryProvider;

  /**
   * Supplies the SharedPrefs that is passed last to the view-model constructor.
   */
  private final Provider sharesProvider;

  public ContestViewModel_Factory(Provider generalRepositoryProvider,
      Provider userControllerProvider,
      Provider userRepositoryProvider, Provider sharesProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public ContestViewModel get() {
    // The providers are read on each call in constructor order, so every get builds a new view
    // model, and a provider that returns the wrong type fails its cast here.
    return newInstance((GeneralRepository) generalRepositoryProvider.get(), (UserController) userControllerProvider.get(), (UserRepository) userRepositoryProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  public static ContestViewModel_Factory create(
      Provider generalRepositoryProvider,
      Provider userControllerProvider,
      Provider userRepositoryProvider, Provider sharesProvider) {
    return new ContestViewModel_Factory(generalRepositoryProvider, userControllerProvider, userRepositoryProvider, sharesProvider);
  }

  public static ContestViewModel newInstance(GeneralRepository generalRepository,
      UserController userController, UserRepository userRepository, SharedPrefs shares) {
    return new ContestViewModel(generalRepository, userController, userRepository, shares);
  }
}
