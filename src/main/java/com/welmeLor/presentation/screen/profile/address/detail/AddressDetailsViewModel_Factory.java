/*
 * Builds AddressDetailsViewModel instances for Dagger from six Providers held by the factory. get
 * pulls one value from each provider in a fixed order and passes them to newInstance, which calls
 * the view-model constructor. create is a static shortcut for the factory constructor. Whether
 * each provider hands back a shared or a new dependency is decided by the providers, not here.
 */
package com.welmeLor.presentation.screen.profile.address.detail;

import app.places.GoogleMapsRepository;
import com.welmeLor.domain.repository.user.UserRepository;
import location.LocationService;
import prefs.SharedPrefs;
import user.UserController;
import yandex.YandexRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AddressDetailsViewModel_Factory implements Factory<AddressDetailsViewModel> {
  /**
   * Supplies the first constructor argument; the remaining providers follow the view-model
   * constructor's argument order.
   */
  private final Provider<GoogleMapsRepository> googleRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<YandexRepository> yandexRepositoryProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<SharedPrefs> sharesProvider;

  public AddressDetailsViewModel_Factory(Provider<GoogleMapsRepository> googleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<YandexRepository> yandexRepositoryProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<UserController> userControllerProvider, Provider<SharedPrefs> sharesProvider) {
    this.googleRepositoryProvider = googleRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.yandexRepositoryProvider = yandexRepositoryProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.userControllerProvider = userControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public AddressDetailsViewModel get() {
    // Each call resolves all six providers again, so two get calls yield two separate
    // AddressDetailsViewModel objects even when the providers return the same dependencies.
    return newInstance(googleRepositoryProvider.get(), userRepositoryProvider.get(), yandexRepositoryProvider.get(), locationServiceProvider.get(), userControllerProvider.get(), sharesProvider.get());
  }

  public static AddressDetailsViewModel_Factory create(
      Provider<GoogleMapsRepository> googleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<YandexRepository> yandexRepositoryProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<UserController> userControllerProvider, Provider<SharedPrefs> sharesProvider) {
    return new AddressDetailsViewModel_Factory(googleRepositoryProvider, userRepositoryProvider, yandexRepositoryProvider, locationServiceProvider, userControllerProvider, sharesProvider);
  }

  /**
   * Usable without a factory instance; its parameter order matches the AddressDetailsViewModel
   * constructor, so a change to one order must also be made in get.
   */
  public static AddressDetailsViewModel newInstance(GoogleMapsRepository googleRepository,
      UserRepository userRepository, YandexRepository yandexRepository,
      LocationService locationService, UserController userController, SharedPrefs shares) {
    return new AddressDetailsViewModel(googleRepository, userRepository, yandexRepository, locationService, userController, shares);
  }
}
