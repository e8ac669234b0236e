/*
 * Builds ContactUsViewModel instances from four providers for Dagger. Each get call pulls a value
 * from every provider in turn and casts it to the repository, user controller, location service or
 * shared-preferences type. It then passes them to newInstance, which calls the constructor
 * directly. The static create and newInstance helpers let callers build a factory or a view model
 * without going through get.
 */
package com.welmeLor.presentation.screen.other.contact_us;

import repository.ContactUsRepository;

import user.UserController;

import location.LocationService;

import prefs.SharedPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  /**
   * The providers are raw Provider types, so only the explicit casts in get check their values; a
   * provider that returns the wrong type fails there with ClassCastException.
   */
  private final Provider repoProvider;

  private final Provider userControllerProvider;

  private final Provider locationServiceProvider;

  private final Provider sharesProvider;

  public ContactUsViewModel_Factory(Provider repoProvider,
      Provider userControllerProvider,
      Provider locationServiceProvider, Provider sharesProvider) {
    this.repoProvider = repoProvider;
    this.userControllerProvider = userControllerProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public ContactUsViewModel get() {
    return newInstance((ContactUsRepository) repoProvider.get(), (UserController) userControllerProvider.get(),
        (LocationService) locationServiceProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  public static ContactUsViewModel_Factory create(Provider repoProvider,
      Provider userControllerProvider,
      Provider locationServiceProvider, Provider sharesProvider) {
    return new ContactUsViewModel_Factory(repoProvider, userControllerProvider, locationServiceProvider, sharesProvider);
  }

  public static ContactUsViewModel newInstance(ContactUsRepository repo, UserController userController,
      LocationService locationService, SharedPrefs shares) {
    return new ContactUsViewModel(repo, userController, locationService, shares);
  }
}
