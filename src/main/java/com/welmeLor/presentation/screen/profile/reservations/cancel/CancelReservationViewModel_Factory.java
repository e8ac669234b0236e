package com.welmeLor.presentation.screen.profile.reservations.cancel;

import com.welmeLor.domain.repository.user.UserRepository;

import ha.c_2;

import prefs.SharedPrefs;

import user.UserController;

import Xa.a_2;

/**
 * Builds a CancelReservationViewModel. Each get() asks all three providers again and shares
 * nothing with earlier results unless the providers do.
 */
public final class CancelReservationViewModel_Factory implements c_2 {
  private final a_2 userRepositoryProvider;

  private final a_2 userControllerProvider;

  private final a_2 sharesProvider;

  public CancelReservationViewModel_Factory(a_2 userRepositoryProvider,
      a_2 userControllerProvider, a_2 sharesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public CancelReservationViewModel get() {
    // The casts follow constructor order: repository, controller, prefs. A provider of the wrong
    // type throws ClassCastException here.
    return newInstance((UserRepository) userRepositoryProvider.get(), (UserController) userControllerProvider.get(),
        (SharedPrefs) sharesProvider.get());
  }

  public static CancelReservationViewModel_Factory create(
      a_2 userRepositoryProvider,
      a_2 userControllerProvider, a_2 sharesProvider) {
    // Static entry point, equivalent to calling the constructor.
    return new CancelReservationViewModel_Factory(userRepositoryProvider, userControllerProvider, sharesProvider);
  }

  public static CancelReservationViewModel newInstance(UserRepository userRepository,
      UserController userController, SharedPrefs shares) {
    return new CancelReservationViewModel(userRepository, userController, shares);
  }
}
