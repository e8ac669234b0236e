/*
 * Builds ProfileDeleteViewModel instances for dependency injection from two providers, one
 * yielding a UserController and one a SharedPrefs. create only stores the providers. get pulls a
 * value from each provider and passes both through newInstance, so every get call constructs a new
 * view model.
 */
package com.welmeLor.presentation.screen.profile.detail.delete;

import javax.inject.Provider;
import prefs.SharedPrefs;
import user.UserController;
import dagger.internal.Factory;

public final class ProfileDeleteViewModel_Factory implements Factory<ProfileDeleteViewModel> {
  private final Provider userControllerProvider;

  private final Provider sharesProvider;

  public ProfileDeleteViewModel_Factory(Provider userControllerProvider,
      Provider sharesProvider) {
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public ProfileDeleteViewModel get() {
    // The providers are raw types, so each result is cast, and a wrong type throws
    // ClassCastException here. The user controller provider is queried before the prefs provider.
    return newInstance((UserController) userControllerProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  public static ProfileDeleteViewModel_Factory create(
      Provider userControllerProvider, Provider sharesProvider) {
    return new ProfileDeleteViewModel_Factory(userControllerProvider, sharesProvider);
  }

  public static ProfileDeleteViewModel newInstance(UserController userController,
      SharedPrefs shares) {
    return new ProfileDeleteViewModel(userController, shares);
  }
}
