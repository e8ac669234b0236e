/*
 * Builds a ReservationsViewModel for Dagger from three providers: get reads the user repository,
 * user controller and shared preferences in that order and hands them to newInstance, which calls
 * the constructor. create wraps a set of providers in a new factory, and newInstance lets callers
 * that already hold the dependencies skip the providers.
 */
package com.welmeLor.presentation.screen.profile.reservations;

import com.welmeLor.domain.repository.user.UserRepository;

import dagger.internal.Factory;

import prefs.SharedPrefs;

import user.UserController;

import javax.inject.Provider;

public final class ReservationsViewModel_Factory implements Factory {
  private final Provider userRepositoryProvider;

  private final Provider userControllerProvider;

  private final Provider sharesProvider;

  public ReservationsViewModel_Factory(Provider userRepositoryProvider,
      Provider userControllerProvider, Provider sharesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public ReservationsViewModel get() {
    // Each call asks every provider again and constructs a new view model; a provider that yields
    // the wrong type fails its cast here with ClassCastException.
    return newInstance((UserRepository) userRepositoryProvider.get(), (UserController) userControllerProvider.get(),
        (SharedPrefs) sharesProvider.get());
  }

  public static ReservationsViewModel_Factory create(
      Provider userRepositoryProvider,
      Provider userControllerProvider, Provider sharesProvider) {
    return new ReservationsViewModel_Factory(userRepositoryProvider, userControllerProvider, sharesProvider);
  }

  public static ReservationsViewModel newInstance(UserRepository userRepository,
      UserController userController, SharedPrefs shares) {
    return new ReservationsViewModel(userRepository, userController, shares);
  }
}
