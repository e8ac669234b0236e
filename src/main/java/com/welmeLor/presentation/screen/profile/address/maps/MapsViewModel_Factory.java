/*
 * Builds MapsViewModel instances for Dagger from four providers, one per constructor dependency.
 * create wraps the providers in a new factory, and get asks each provider for a value and passes
 * the results to newInstance. newInstance calls the constructor directly, which also lets callers
 * supply the dependencies without providers.
 */
package com.welmeLor.presentation.screen.profile.address.maps;

import javax.inject.Provider;

import app.places.GoogleMapsRepository;

import yandex.YandexRepository;

import prefs.SharedPrefs;

import location.LocationService;

import dagger.internal.Factory;

public final class MapsViewModel_Factory implements Factory<MapsViewModel> {
  /**
   * Held for the factory's lifetime and queried again on every get call rather than cached.
   */
  private final Provider<GoogleMapsRepository> googleRepositoryProvider;

  private final Provider<YandexRepository> yandexRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<LocationService> locationServiceProvider;

  public MapsViewModel_Factory(Provider<GoogleMapsRepository> googleRepositoryProvider,
      Provider<YandexRepository> yandexRepositoryProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<LocationService> locationServiceProvider) {
    this.googleRepositoryProvider = googleRepositoryProvider;
    this.yandexRepositoryProvider = yandexRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public MapsViewModel get() {
    // Each call produces a new MapsViewModel and queries the providers in constructor order;
    // whether the dependencies themselves are shared depends on what each provider returns.
    return newInstance(googleRepositoryProvider.get(), yandexRepositoryProvider.get(), sharedPrefsProvider.get(), locationServiceProvider.get());
  }

  public static MapsViewModel_Factory create(
      Provider<GoogleMapsRepository> googleRepositoryProvider,
      Provider<YandexRepository> yandexRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<LocationService> locationServiceProvider) {
    return new MapsViewModel_Factory(googleRepositoryProvider, yandexRepositoryProvider, sharedPrefsProvider, locationServiceProvider);
  }

  public static MapsViewModel newInstance(GoogleMapsRepository googleRepository,
      YandexRepository yandexRepository, SharedPrefs sharedPrefs,
      LocationService locationService) {
    return new MapsViewModel(googleRepository, yandexRepository, sharedPrefs, locationService);
  }
}
