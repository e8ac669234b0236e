/*
 * Builds NavMenuCommonViewModel instances for the dependency-injection framework. Each get call
 * takes one SharedPrefs value from the provider.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common;

import javax.inject.Provider;

import dagger.internal.Factory;

import prefs.SharedPrefs;

public final class NavMenuCommonViewModel_Factory implements Factory {
  private final Provider sharesProvider;

  public NavMenuCommonViewModel_Factory(Provider sharesProvider) {
    this.sharesProvider = sharesProvider;
  }

  @Override
  public NavMenuCommonViewModel get() {
    // A provider yielding another type throws ClassCastException at this cast.
    return newInstance((SharedPrefs) sharesProvider.get());
  }

  public static NavMenuCommonViewModel_Factory create(Provider sharesProvider) {
    return new NavMenuCommonViewModel_Factory(sharesProvider);
  }

  /**
   * Construction path used by get, which callers can also use directly.
   */
  public static NavMenuCommonViewModel newInstance(SharedPrefs shares) {
    return new NavMenuCommonViewModel(shares);
  }
}
