package com.welmeLor.presentation.screen.profile.reservations;

import com.welmeLor.domain.repository.user.UserRepository;

import ha.c_2;

import prefs.SharedPrefs;

import user.UserController;

import Xa.a_2;

/**
 * Builds a ReservationsViewModel from three providers, calling get() on each of them again on
 * every call.
 */
public final class ReservationsViewModel_Factory implements c_2 {
  private final a_2 userRepositoryProvider;

  private final a_2 userControllerProvider;

  private final a_2 sharesProvider;

  public ReservationsViewModel_Factory(a_2 userRepositoryProvider,
      a_2 userControllerProvider, a_2 sharesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public ReservationsViewModel get() {
    // Each cast assumes its provider yields the named type. A mismatch throws ClassCastException
    // here, not when the factory is created.
    return newInstance((UserRepository) userRepositoryProvider.get(), (UserController) userControllerProvider.get(),
        (SharedPrefs) sharesProvider.get());
  }

  public static ReservationsViewModel_Factory create(
      a_2 userRepositoryProvider,
      a_2 userControllerProvider, a_2 sharesProvider) {
    return new ReservationsViewModel_Factory(userRepositoryProvider, userControllerProvider, sharesProvider);
  }

  /**
   * Arguments are passed in constructor order: repository, controller, prefs.
   */
  public static ReservationsViewModel newInstance(UserRepository userRepository,
      UserController userController, SharedPrefs shares) {
    return new ReservationsViewModel(userRepository, userController, shares);
  }
}
