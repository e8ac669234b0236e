/*
 * Supplies YandexRepository by passing a YandexApiService to
 * GeneralModule.provideYandexRepository. get() obtains the service from its provider on every call
 * and defers to the static provideYandexRepository. Its null check applies equally to callers that
 * invoke that method directly.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import com.welmeLor.data.remote.api.yandex.YandexApiService;

import yandex.YandexRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GeneralModule_ProvideYandexRepositoryFactory implements Factory<YandexRepository> {
  private final GeneralModule module;

  /**
   * Not touched until get(), so the service binding is only resolved when a repository is
   * requested.
   */
  private final Provider<YandexApiService> yandexApiServiceProvider;

  public GeneralModule_ProvideYandexRepositoryFactory(GeneralModule module,
      Provider<YandexApiService> yandexApiServiceProvider) {
    this.module = module;
    this.yandexApiServiceProvider = yandexApiServiceProvider;
  }

  @Override
  public YandexRepository get() {
    return provideYandexRepository(module, yandexApiServiceProvider.get());
  }

  public static GeneralModule_ProvideYandexRepositoryFactory create(GeneralModule module,
      Provider<YandexApiService> yandexApiServiceProvider) {
    return new GeneralModule_ProvideYandexRepositoryFactory(module, yandexApiServiceProvider);
  }

  public static YandexRepository provideYandexRepository(GeneralModule instance,
      YandexApiService yandexApiService) {
    YandexRepository repository = instance.provideYandexRepository(yandexApiService);
    // Fails with NullPointerException on a null result.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
