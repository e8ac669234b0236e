/*
 * Builds `StoresViewModel` instances for dependency injection from two providers, one for
 * `UserRepository` and one for `SharedPrefs`.
 */
package com.welmeLor.presentation.screen.other.stores;

import com.welmeLor.domain.repository.user.UserRepository;

import dagger.internal.Factory;

import prefs.SharedPrefs;

public final class StoresViewModel_Factory implements Factory<StoresViewModel> {
  private final javax.inject.Provider userRepositoryProvider;

  private final javax.inject.Provider sharesProvider;

  public StoresViewModel_Factory(javax.inject.Provider userRepositoryProvider,
      javax.inject.Provider sharesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public StoresViewModel get() {
    // Both providers are queried on each call, repository first. Their raw results are cast, so a
    // provider returning the wrong type throws `ClassCastException` here.
    return newInstance((UserRepository) userRepositoryProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  /**
   * The argument order (repository, then prefs) must match the constructor, since both parameters
   * are untyped providers and a swap would compile but fail at the casts.
   */
  public static StoresViewModel_Factory create(javax.inject.Provider userRepositoryProvider,
      javax.inject.Provider sharesProvider) {
    return new StoresViewModel_Factory(userRepositoryProvider, sharesProvider);
  }

  /**
   * Builds the view model directly with explicit dependencies, without any provider.
   */
  public static StoresViewModel newInstance(UserRepository userRepository, SharedPrefs shares) {
    return new StoresViewModel(userRepository, shares);
  }
}
