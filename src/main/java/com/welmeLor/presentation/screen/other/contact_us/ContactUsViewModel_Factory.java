package com.welmeLor.presentation.screen.other.contact_us;

import repository.ContactUsRepository;

import user.UserController;

import J4.LocationService;

import prefs.SharedPrefs;

import Xa.a_2;

import ha.c_2;

/**
 * Builds a ContactUsViewModel from four stored sources. get() is called on every source each time,
 * so this factory holds no instance of its own.
 */
public final class ContactUsViewModel_Factory implements c_2 {
  private final a_2 repoProvider;

  private final a_2 userControllerProvider;

  private final a_2 locationServiceProvider;

  private final a_2 sharesProvider;

  public ContactUsViewModel_Factory(a_2 repoProvider,
      a_2 userControllerProvider,
      a_2 locationServiceProvider, a_2 sharesProvider) {
    this.repoProvider = repoProvider;
    this.userControllerProvider = userControllerProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // The casts assume each source yields the matching type. A mismatched source fails here with
    // ClassCastException, not when the factory is created.
    return newInstance((ContactUsRepository) repoProvider.get(), (UserController) userControllerProvider.get(),
        (LocationService) locationServiceProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  public static ContactUsViewModel_Factory create(a_2 repoProvider,
      a_2 userControllerProvider,
      a_2 locationServiceProvider, a_2 sharesProvider) {
    return new ContactUsViewModel_Factory(repoProvider, userControllerProvider, locationServiceProvider, sharesProvider);
  }

  /**
   * Argument order must match the ContactUsViewModel constructor.
   */
  public static ContactUsViewModel newInstance(ContactUsRepository repo, UserController userController,
      LocationService locationService, SharedPrefs shares) {
    return new ContactUsViewModel(repo, userController, locationService, shares);
  }
}
