package com.welmeLor.presentation.screen.other.nav_menu;

import Xa.a_2;

import ha.c_2;

import prefs.SharedPrefs;

import datasource.GeneralRepository;

import user.UserController;

public final class NavMenuViewModel_Factory implements c_2 {
  private final a_2 generalRepositoryProvider;

  private final a_2 userControllerProvider;

  private final a_2 sharesProvider;

  public NavMenuViewModel_Factory(a_2 generalRepositoryProvider,
      a_2 userControllerProvider, a_2 sharesProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public NavMenuViewModel get() {
    // Each provider is read once per get(), in repository, user controller, prefs order, and a
    // fresh view model is built every call. A provider returning another type fails its cast with
    // ClassCastException.
    return newInstance((GeneralRepository) generalRepositoryProvider.get(), (UserController) userControllerProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  public static NavMenuViewModel_Factory create(
      a_2 generalRepositoryProvider,
      a_2 userControllerProvider, a_2 sharesProvider) {
    return new NavMenuViewModel_Factory(generalRepositoryProvider, userControllerProvider, sharesProvider);
  }

  public static NavMenuViewModel newInstance(GeneralRepository generalRepository,
      UserController user, SharedPrefs shares) {
    return new NavMenuViewModel(generalRepository, user, shares);
  }
}
