/*
 * Supplies GeneralApiService instances to Dagger by taking a Retrofit from the injected provider
 * and handing it to NetworkModule.INSTANCE.provideGeneralApiService. get() forwards to the static
 * provideGeneralApiService, so both entry points go through the same null check. The factory keeps
 * no instance, so every get() asks the provider and the module again.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import com.welmeLor.data.remote.api.GeneralApiService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGeneralApiServiceFactory implements Factory<GeneralApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGeneralApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeneralApiService get() {
    // The Retrofit is fetched here, at each get(), not when the factory is constructed.
    return provideGeneralApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGeneralApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGeneralApiServiceFactory(retrofitProvider);
  }

  /**
   * Static entry for callers that already hold a Retrofit. The result passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static GeneralApiService provideGeneralApiService(Retrofit retrofit) {
    GeneralApiService service = NetworkModule.INSTANCE.provideGeneralApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
