package com.welmeLor.data.di;

import provision.InstanceProvider;

import com.welmeLor.data.remote.api.google.GoogleApiService;

import app.places.GoogleMapsRepository;

import helpers.FlowBuilders;

import factory.BindingFactory;

/**
 * Binds GoogleMapsRepository from GeneralModule and a GoogleApiService.
 */
public final class GeneralModule_ProvideGoogleRepositoryFactory implements BindingFactory<GoogleMapsRepository> {
  private final GeneralModule module;

  private final InstanceProvider<GoogleApiService> googleApiServiceProvider;

  public GeneralModule_ProvideGoogleRepositoryFactory(GeneralModule module,
      InstanceProvider<GoogleApiService> googleApiServiceProvider) {
    this.module = module;
    this.googleApiServiceProvider = googleApiServiceProvider;
  }

  @Override
  public GoogleMapsRepository get() {
    // The service is resolved afresh on each call and nothing is kept. Any reuse of the service or
    // the repository must come from the provider or the module.
    return provideGoogleRepository(module, googleApiServiceProvider.get());
  }

  public static GeneralModule_ProvideGoogleRepositoryFactory create(GeneralModule module,
      InstanceProvider<GoogleApiService> googleApiServiceProvider) {
    return new GeneralModule_ProvideGoogleRepositoryFactory(module, googleApiServiceProvider);
  }

  public static GoogleMapsRepository provideGoogleRepository(GeneralModule instance,
      GoogleApiService googleApiService) {
    GoogleMapsRepository repository = instance.provideGoogleRepository(googleApiService);
    FlowBuilders.checkNotNull(repository);
    return repository;
  }
}
