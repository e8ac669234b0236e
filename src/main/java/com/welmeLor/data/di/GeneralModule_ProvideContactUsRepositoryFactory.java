/*
 * Produces ContactUsRepository objects: get() takes a ContactUsApiService from its provider and
 * passes it to GeneralModule.provideContactUsRepository through the static
 * provideContactUsRepository, which null-checks the result. ContactUsApiService is the type that
 * NetworkModule_ProvideContactUsApiServiceFactory builds from Retrofit.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import com.welmeLor.data.remote.api.ContactUsApiService;

import repository.ContactUsRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GeneralModule_ProvideContactUsRepositoryFactory implements Factory<ContactUsRepository> {
  private final GeneralModule module;

  /**
   * Resolved afresh on each get(), not at construction.
   */
  private final Provider<ContactUsApiService> contactUsApiServiceProvider;

  public GeneralModule_ProvideContactUsRepositoryFactory(GeneralModule module,
      Provider<ContactUsApiService> contactUsApiServiceProvider) {
    this.module = module;
    this.contactUsApiServiceProvider = contactUsApiServiceProvider;
  }

  @Override
  public ContactUsRepository get() {
    return provideContactUsRepository(module, contactUsApiServiceProvider.get());
  }

  public static GeneralModule_ProvideContactUsRepositoryFactory create(GeneralModule module,
      Provider<ContactUsApiService> contactUsApiServiceProvider) {
    return new GeneralModule_ProvideContactUsRepositoryFactory(module, contactUsApiServiceProvider);
  }

  public static ContactUsRepository provideContactUsRepository(GeneralModule instance,
      ContactUsApiService contactUsApiService) {
    ContactUsRepository repository = instance.provideContactUsRepository(contactUsApiService);
    // A null repository ends the call with NullPointerException.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
