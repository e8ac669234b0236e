/*
 * Creates MakeReservationViewModel instances for Dagger from four providers. get reads the user
 * repository, location service, user controller and shared preferences providers, left to right,
 * and passes the four results to newInstance, which calls the constructor in the same order.
 * create only wraps the providers, and newInstance can be used directly when the dependencies are
 * already at hand.
 */
package com.welmeLor.presentation.screen.profile.reservations.make;

import com.welmeLor.domain.repository.user.UserRepository;

import dagger.internal.Factory;

import location.LocationService;

import prefs.SharedPrefs;

import user.UserController;

import javax.inject.Provider;

public final class MakeReservationViewModel_Factory implements Factory {
  private final Provider userRepositoryProvider;

  private final Provider locationServiceProvider;

  private final Provider userControllerProvider;

  private final Provider sharesProvider;

  /**
   * Parameters are stored by position and all share the raw Provider type, so swapping two of them
   * still compiles, but get then fails with ClassCastException.
   */
  public MakeReservationViewModel_Factory(Provider userRepositoryProvider,
      Provider locationServiceProvider,
      Provider userControllerProvider, Provider sharesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public MakeReservationViewModel get() {
    return newInstance((UserRepository) userRepositoryProvider.get(), (LocationService) locationServiceProvider.get(),
        (UserController) userControllerProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  public static MakeReservationViewModel_Factory create(
      Provider userRepositoryProvider,
      Provider locationServiceProvider,
      Provider userControllerProvider, Provider sharesProvider) {
    return new MakeReservationViewModel_Factory(userRepositoryProvider, locationServiceProvider, userControllerProvider, sharesProvider);
  }

  public static MakeReservationViewModel newInstance(UserRepository userRepository,
      LocationService locationService, UserController userController, SharedPrefs shares) {
    return new MakeReservationViewModel(userRepository, locationService, userController, shares);
  }
}
