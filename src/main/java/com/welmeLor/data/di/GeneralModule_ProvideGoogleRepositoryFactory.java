/*
 * Supplies GoogleMapsRepository by giving a GoogleApiService to
 * GeneralModule.provideGoogleRepository. get() resolves the service through its provider each time
 * and delegates to the static provideGoogleRepository. That static method holds the null check, so
 * callers that already have a service can bypass the provider.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import com.welmeLor.data.remote.api.google.GoogleApiService;

import app.places.GoogleMapsRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GeneralModule_ProvideGoogleRepositoryFactory implements Factory<GoogleMapsRepository> {
  private final GeneralModule module;

  /**
   * Queried lazily in get(), not in the constructor.
   */
  private final Provider<GoogleApiService> googleApiServiceProvider;

  public GeneralModule_ProvideGoogleRepositoryFactory(GeneralModule module,
      Provider<GoogleApiService> googleApiServiceProvider) {
    this.module = module;
    this.googleApiServiceProvider = googleApiServiceProvider;
  }

  @Override
  public GoogleMapsRepository get() {
    return provideGoogleRepository(module, googleApiServiceProvider.get());
  }

  public static GeneralModule_ProvideGoogleRepositoryFactory create(GeneralModule module,
      Provider<GoogleApiService> googleApiServiceProvider) {
    return new GeneralModule_ProvideGoogleRepositoryFactory(module, googleApiServiceProvider);
  }

  public static GoogleMapsRepository provideGoogleRepository(GeneralModule instance,
      GoogleApiService googleApiService) {
    GoogleMapsRepository repository = instance.provideGoogleRepository(googleApiService);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
