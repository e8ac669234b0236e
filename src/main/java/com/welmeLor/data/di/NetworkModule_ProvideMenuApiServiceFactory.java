package com.welmeLor.data.di;

import Xa.a_2;

import com.welmeLor.data.remote.api.MenuApiService;

import g4.i_2;

import ha.c_2;

import retrofit2.Retrofit;

/**
 * Yields MenuApiService from the Retrofit current at each get(). Only the provider is held, not
 * the service.
 */
public final class NetworkModule_ProvideMenuApiServiceFactory implements c_2<MenuApiService> {
  private final a_2<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMenuApiServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuApiService get() {
    return provideMenuApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMenuApiServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMenuApiServiceFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit. The output goes through i_2.r.
   */
  public static MenuApiService provideMenuApiService(Retrofit retrofit) {
    MenuApiService service = NetworkModule.INSTANCE.provideMenuApiService(retrofit);
    i_2.r(service);
    return service;
  }
}
