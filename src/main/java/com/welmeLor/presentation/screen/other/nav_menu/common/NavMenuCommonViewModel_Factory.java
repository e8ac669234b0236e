package com.welmeLor.presentation.screen.other.nav_menu.common;

import Xa.a_2;

import ha.c_2;

import prefs.SharedPrefs;

public final class NavMenuCommonViewModel_Factory implements c_2 {
  private final a_2 sharesProvider;

  public NavMenuCommonViewModel_Factory(a_2 sharesProvider) {
    this.sharesProvider = sharesProvider;
  }

  @Override
  public NavMenuCommonViewModel get() {
    // Builds a new view model on every get(); a provider result that is not SharedPrefs fails with
    // ClassCastException.
    return newInstance((SharedPrefs) sharesProvider.get());
  }

  public static NavMenuCommonViewModel_Factory create(a_2 sharesProvider) {
    return new NavMenuCommonViewModel_Factory(sharesProvider);
  }

  public static NavMenuCommonViewModel newInstance(SharedPrefs shares) {
    return new NavMenuCommonViewModel(shares);
  }
}
