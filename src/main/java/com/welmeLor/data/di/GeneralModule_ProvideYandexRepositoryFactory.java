package com.welmeLor.data.di;

import provision.InstanceProvider;

import com.welmeLor.data.remote.api.yandex.YandexApiService;

import yandex.YandexRepository;

import helpers.FlowBuilders;

import factory.BindingFactory;

/**
 * Binds YandexRepository from GeneralModule and a YandexApiService.
 */
public final class GeneralModule_ProvideYandexRepositoryFactory implements BindingFactory<YandexRepository> {
  private final GeneralModule module;

  private final InstanceProvider<YandexApiService> yandexApiServiceProvider;

  public GeneralModule_ProvideYandexRepositoryFactory(GeneralModule module,
      InstanceProvider<YandexApiService> yandexApiServiceProvider) {
    this.module = module;
    this.yandexApiServiceProvider = yandexApiServiceProvider;
  }

  @Override
  public YandexRepository get() {
    // The service is resolved afresh on each call and nothing is kept. Any reuse of the service or
    // the repository must come from the provider or the module.
    return provideYandexRepository(module, yandexApiServiceProvider.get());
  }

  public static GeneralModule_ProvideYandexRepositoryFactory create(GeneralModule module,
      InstanceProvider<YandexApiService> yandexApiServiceProvider) {
    return new GeneralModule_ProvideYandexRepositoryFactory(module, yandexApiServiceProvider);
  }

  public static YandexRepository provideYandexRepository(GeneralModule instance,
      YandexApiService yandexApiService) {
    YandexRepository repository = instance.provideYandexRepository(yandexApiService);
    FlowBuilders.checkNotNull(repository);
    return repository;
  }
}
