/*
 * Dagger factory that builds CouponsViewModel from providers of a general repository, a user
 * controller and shared preferences. get() resolves each provider anew and hands the values to
 * newInstance, so every call constructs a fresh view model, while the static create() only stores
 * the providers.
 */
package com.welmeLor.presentation.screen.profile.coupons;

import datasource.GeneralRepository;

import user.UserController;

import prefs.SharedPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CouponsViewModel_Factory implements Factory<CouponsViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<SharedPrefs> sharesProvider;

  public CouponsViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<UserController> userControllerProvider, Provider<SharedPrefs> sharesProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public CouponsViewModel get() {
    // Provider resolution happens here rather than in the constructor, so a failing binding shows
    // up on the first get(), not when the factory is created.
    return newInstance(generalRepositoryProvider.get(), userControllerProvider.get(), sharesProvider.get());
  }

  public static CouponsViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<UserController> userControllerProvider, Provider<SharedPrefs> sharesProvider) {
    return new CouponsViewModel_Factory(generalRepositoryProvider, userControllerProvider, sharesProvider);
  }

  public static CouponsViewModel newInstance(GeneralRepository generalRepository,
      UserController userController, SharedPrefs shares) {
    return new CouponsViewModel(generalRepository, userController, shares);
  }
}
