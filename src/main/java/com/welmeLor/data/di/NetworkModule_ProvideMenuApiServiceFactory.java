/*
 * Supplies MenuApiService to Dagger: get() draws a Retrofit from retrofitProvider and passes it to
 * NetworkModule.INSTANCE.provideMenuApiService by way of the static provideMenuApiService. The
 * provider is consulted on every get(), so whatever Retrofit it returns at that moment backs the
 * service, and nothing is kept between calls.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import com.welmeLor.data.remote.api.MenuApiService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMenuApiServiceFactory implements Factory<MenuApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMenuApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    // Stored without being evaluated, so construction never forces a Retrofit to be built.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuApiService get() {
    return provideMenuApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMenuApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMenuApiServiceFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit. The output goes through Preconditions.checkNotNullFromProvides.
   */
  public static MenuApiService provideMenuApiService(Retrofit retrofit) {
    MenuApiService service = NetworkModule.INSTANCE.provideMenuApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
