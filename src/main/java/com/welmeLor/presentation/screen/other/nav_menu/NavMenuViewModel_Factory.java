/*
 * Builds NavMenuViewModel instances for the dependency-injection framework. Each get call pulls a
 * GeneralRepository, a UserController and a SharedPrefs value from three providers and passes them
 * to the view model constructor.
 */
package com.welmeLor.presentation.screen.other.nav_menu;

import javax.inject.Provider;

import dagger.internal.Factory;

import prefs.SharedPrefs;

import datasource.GeneralRepository;

import user.UserController;

public final class NavMenuViewModel_Factory implements Factory {
  /**
   * Raw providers, so each result is cast to its expected type only inside get.
   */
  private final Provider generalRepositoryProvider;

  private final Provider userControllerProvider;

  private final Provider sharesProvider;

  public NavMenuViewModel_Factory(Provider generalRepositoryProvider,
      Provider userControllerProvider, Provider sharesProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public NavMenuViewModel get() {
    // The providers are queried in repository, user, prefs order on every call. A provider
    // returning the wrong type throws ClassCastException.
    return newInstance((GeneralRepository) generalRepositoryProvider.get(), (UserController) userControllerProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  /**
   * Returns a fresh factory on each call.
   */
  public static NavMenuViewModel_Factory create(
      Provider generalRepositoryProvider,
      Provider userControllerProvider, Provider sharesProvider) {
    return new NavMenuViewModel_Factory(generalRepositoryProvider, userControllerProvider, sharesProvider);
  }

  /**
   * Constructor argument order must stay repository, user, prefs.
   */
  public static NavMenuViewModel newInstance(GeneralRepository generalRepository,
      UserController user, SharedPrefs shares) {
    return new NavMenuViewModel(generalRepository, user, shares);
  }
}
