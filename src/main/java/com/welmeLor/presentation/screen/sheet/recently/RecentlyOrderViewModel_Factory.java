/*
 * Dagger factory for RecentlyOrderViewModel that holds one provider per constructor dependency.
 * get resolves both providers at call time, the user repository first and shared prefs second. It
 * passes them to newInstance, which calls the constructor in the same order. create is a static
 * alternative to the public constructor.
 */
package com.welmeLor.presentation.screen.sheet.recently;

import com.welmeLor.domain.repository.user.UserRepository;

import prefs.SharedPrefs;

public final class RecentlyOrderViewModel_Factory implements dagger.internal.Factory<RecentlyOrderViewModel> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<SharedPrefs> sharedPrefsProvider;

  public RecentlyOrderViewModel_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public RecentlyOrderViewModel get() {
    // Both providers are asked again on each call, so sharing of the repository or prefs between
    // view models depends only on how those providers are bound.
    return newInstance(userRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static RecentlyOrderViewModel_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider) {
    return new RecentlyOrderViewModel_Factory(userRepositoryProvider, sharedPrefsProvider);
  }

  public static RecentlyOrderViewModel newInstance(UserRepository userRepository,
      SharedPrefs sharedPrefs) {
    return new RecentlyOrderViewModel(userRepository, sharedPrefs);
  }
}
