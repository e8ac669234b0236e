/*
 * Supplies CancelReservationViewModel instances to Dagger: get reads the user repository, user
 * controller and shared preferences providers in that order and passes the results to newInstance,
 * which calls the constructor. The static create builds a factory around three providers, and
 * newInstance serves callers that already have the dependencies.
 */
package com.welmeLor.presentation.screen.profile.reservations.cancel;

import com.welmeLor.domain.repository.user.UserRepository;

import dagger.internal.Factory;

import prefs.SharedPrefs;

import user.UserController;

import javax.inject.Provider;

public final class CancelReservationViewModel_Factory implements Factory {
  private final Provider userRepositoryProvider;

  private final Provider userControllerProvider;

  private final Provider sharesProvider;

  public CancelReservationViewModel_Factory(Provider userRepositoryProvider,
      Provider userControllerProvider, Provider sharesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public CancelReservationViewModel get() {
    // Nothing is cached here: each get call queries all three providers and returns a new view
    // model, and a provider that returns an unexpected type throws ClassCastException at its cast.
    return newInstance((UserRepository) userRepositoryProvider.get(), (UserController) userControllerProvider.get(),
        (SharedPrefs) sharesProvider.get());
  }

  public static CancelReservationViewModel_Factory create(
      Provider userRepositoryProvider,
      Provider userControllerProvider, Provider sharesProvider) {
    return new CancelReservationViewModel_Factory(userRepositoryProvider, userControllerProvider, sharesProvider);
  }

  public static CancelReservationViewModel newInstance(UserRepository userRepository,
      UserController userController, SharedPrefs shares) {
    return new CancelReservationViewModel(userRepository, userController, shares);
  }
}
