/*
 * Supplies YandexApiService from NetworkModule.INSTANCE without any injected dependency, so the
 * factory is stateless and create() always returns the same holder instance.
 */
package com.welmeLor.data.di;

import com.welmeLor.data.remote.api.yandex.YandexApiService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideYandexApiServiceFactory implements Factory<YandexApiService> {
  @Override
  public YandexApiService get() {
    return provideYandexApiService();
  }

  public static NetworkModule_ProvideYandexApiServiceFactory create() {
    // Initialized on the first load of InstanceHolder, which happens on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static YandexApiService provideYandexApiService() {
    YandexApiService service = NetworkModule.INSTANCE.provideYandexApiService();
    // A null service from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideYandexApiServiceFactory INSTANCE = new NetworkModule_ProvideYandexApiServiceFactory();

    private InstanceHolder() {}
  }
}
