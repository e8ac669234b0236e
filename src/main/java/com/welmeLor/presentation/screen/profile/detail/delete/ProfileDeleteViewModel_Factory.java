package com.welmeLor.presentation.screen.profile.detail.delete;

import prefs.SharedPrefs;
import user.UserController;
import dagger.internal.Factory;

/**
 * Builds a new ProfileDeleteViewModel on every get(); nothing is cached here, so each call gets a
 * fresh instance.
 */
public final class ProfileDeleteViewModel_Factory implements Factory<ProfileDeleteViewModel> {
  private final Xa.a_2 userControllerProvider;

  private final Xa.a_2 sharesProvider;

  public ProfileDeleteViewModel_Factory(Xa.a_2 userControllerProvider,
      Xa.a_2 sharesProvider) {
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public ProfileDeleteViewModel get() {
    // Both providers are read on each call. A provider yielding the wrong type fails here with
    // ClassCastException, not when the factory is constructed.
    return newInstance((UserController) userControllerProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  public static ProfileDeleteViewModel_Factory create(
      Xa.a_2 userControllerProvider, Xa.a_2 sharesProvider) {
    return new ProfileDeleteViewModel_Factory(userControllerProvider, sharesProvider);
  }

  public static ProfileDeleteViewModel newInstance(UserController userController,
      SharedPrefs shares) {
    return new ProfileDeleteViewModel(userController, shares);
  }
}
