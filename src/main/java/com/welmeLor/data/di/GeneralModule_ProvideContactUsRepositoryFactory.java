package com.welmeLor.data.di;

import provision.InstanceProvider;

import com.welmeLor.data.remote.api.ContactUsApiService;

import repository.ContactUsRepository;

import helpers.FlowBuilders;

import factory.BindingFactory;

/**
 * Binds ContactUsRepository from GeneralModule and a ContactUsApiService binding, which must be
 * resolvable wherever this one is injected.
 */
public final class GeneralModule_ProvideContactUsRepositoryFactory implements BindingFactory<ContactUsRepository> {
  private final GeneralModule module;

  private final InstanceProvider<ContactUsApiService> contactUsApiServiceProvider;

  public GeneralModule_ProvideContactUsRepositoryFactory(GeneralModule module,
      InstanceProvider<ContactUsApiService> contactUsApiServiceProvider) {
    this.module = module;
    this.contactUsApiServiceProvider = contactUsApiServiceProvider;
  }

  @Override
  public ContactUsRepository get() {
    return provideContactUsRepository(module, contactUsApiServiceProvider.get());
  }

  public static GeneralModule_ProvideContactUsRepositoryFactory create(GeneralModule module,
      InstanceProvider<ContactUsApiService> contactUsApiServiceProvider) {
    return new GeneralModule_ProvideContactUsRepositoryFactory(module, contactUsApiServiceProvider);
  }

  /**
   * The static form is for callers that already hold the service. It runs the module call and
   * checkNotNull exactly as get() does.
   */
  public static ContactUsRepository provideContactUsRepository(GeneralModule instance,
      ContactUsApiService contactUsApiService) {
    ContactUsRepository repository = instance.provideContactUsRepository(contactUsApiService);
    FlowBuilders.checkNotNull(repository);
    return repository;
  }
}
