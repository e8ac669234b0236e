package com.welmeLor.presentation.screen.sheet.recently;

import com.welmeLor.domain.repository.user.UserRepository;

import prefs.SharedPrefs;

/**
 * Each get call builds a new RecentlyOrderViewModel from fresh values of both dependencies.
 */
public final class RecentlyOrderViewModel_Factory implements ha.c_2<RecentlyOrderViewModel> {
  private final Xa.a_2<UserRepository> userRepositoryProvider;

  private final Xa.a_2<SharedPrefs> sharedPrefsProvider;

  public RecentlyOrderViewModel_Factory(Xa.a_2<UserRepository> userRepositoryProvider,
      Xa.a_2<SharedPrefs> sharedPrefsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public RecentlyOrderViewModel get() {
    // Arguments follow constructor order: the repository first, then SharedPrefs.
    return newInstance(userRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static RecentlyOrderViewModel_Factory create(
      Xa.a_2<UserRepository> userRepositoryProvider,
      Xa.a_2<SharedPrefs> sharedPrefsProvider) {
    return new RecentlyOrderViewModel_Factory(userRepositoryProvider, sharedPrefsProvider);
  }

  /**
   * Lets callers build the view model directly from plain values.
   */
  public static RecentlyOrderViewModel newInstance(UserRepository userRepository,
      SharedPrefs sharedPrefs) {
    return new RecentlyOrderViewModel(userRepository, sharedPrefs);
  }
}
