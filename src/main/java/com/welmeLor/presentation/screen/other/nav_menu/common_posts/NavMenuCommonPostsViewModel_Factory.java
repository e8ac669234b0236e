/*
 * Builds `NavMenuCommonPostsViewModel` instances for dependency injection from a single provider
 * of `SharedPrefs`.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common_posts;

import dagger.internal.Factory;

import prefs.SharedPrefs;

public final class NavMenuCommonPostsViewModel_Factory implements Factory<NavMenuCommonPostsViewModel> {
  private final javax.inject.Provider sharesProvider;

  public NavMenuCommonPostsViewModel_Factory(javax.inject.Provider sharesProvider) {
    this.sharesProvider = sharesProvider;
  }

  @Override
  public NavMenuCommonPostsViewModel get() {
    // Asks the provider on every call, so the view model gets whatever instance the provider's
    // scope returns; the raw provider result is cast to `SharedPrefs`.
    return newInstance((SharedPrefs) sharesProvider.get());
  }

  public static NavMenuCommonPostsViewModel_Factory create(javax.inject.Provider sharesProvider) {
    return new NavMenuCommonPostsViewModel_Factory(sharesProvider);
  }

  /**
   * Lets callers build the view model directly with an explicit `SharedPrefs`, bypassing the
   * provider.
   */
  public static NavMenuCommonPostsViewModel newInstance(SharedPrefs shares) {
    return new NavMenuCommonPostsViewModel(shares);
  }
}
