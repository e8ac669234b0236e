package com.welmeLor.presentation.screen.profile.reservations.make;

import com.welmeLor.domain.repository.user.UserRepository;

import ha.c_2;

import location.LocationService;

import prefs.SharedPrefs;

import user.UserController;

import Xa.a_2;

/**
 * Same shape as the other factories, but with four providers. The location service comes second to
 * match the constructor.
 */
public final class MakeReservationViewModel_Factory implements c_2 {
  private final a_2 userRepositoryProvider;

  private final a_2 locationServiceProvider;

  private final a_2 userControllerProvider;

  private final a_2 sharesProvider;

  public MakeReservationViewModel_Factory(a_2 userRepositoryProvider,
      a_2 locationServiceProvider,
      a_2 userControllerProvider, a_2 sharesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public MakeReservationViewModel get() {
    // Each call reads all four providers again. A provider of the wrong type throws
    // ClassCastException here rather than at create().
    return newInstance((UserRepository) userRepositoryProvider.get(), (LocationService) locationServiceProvider.get(),
        (UserController) userControllerProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  public static MakeReservationViewModel_Factory create(
      a_2 userRepositoryProvider,
      a_2 locationServiceProvider,
      a_2 userControllerProvider, a_2 sharesProvider) {
    return new MakeReservationViewModel_Factory(userRepositoryProvider, locationServiceProvider, userControllerProvider, sharesProvider);
  }

  /**
   * Argument order must follow the MakeReservationViewModel constructor: repository, location
   * service, controller, prefs.
   */
  public static MakeReservationViewModel newInstance(UserRepository userRepository,
      LocationService locationService, UserController userController, SharedPrefs shares) {
    return new MakeReservationViewModel(userRepository, locationService, userController, shares);
  }
}
