package com.welmeLor.data.di;

import Xa.a_2;

import com.welmeLor.data.remote.api.GeneralApiService;

import g4.i_2;

import ha.c_2;

import retrofit2.Retrofit;

/**
 * Supplies GeneralApiService built by NetworkModule from whatever Retrofit the provider yields
 * when get() runs. The service itself is not kept here.
 */
public final class NetworkModule_ProvideGeneralApiServiceFactory implements c_2<GeneralApiService> {
  private final a_2<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGeneralApiServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeneralApiService get() {
    return provideGeneralApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGeneralApiServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGeneralApiServiceFactory(retrofitProvider);
  }

  /**
   * Static entry for callers that already hold a Retrofit. The result passes through i_2.r before
   * it is returned.
   */
  public static GeneralApiService provideGeneralApiService(Retrofit retrofit) {
    GeneralApiService service = NetworkModule.INSTANCE.provideGeneralApiService(retrofit);
    i_2.r(service);
    return service;
  }
}
