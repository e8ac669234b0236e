package com.welmeLor.data.di;

import Xa.a_2;

import com.welmeLor.data.remote.api.UserApiService;

import g4.i_2;

import ha.c_2;

import retrofit2.Retrofit;

/**
 * Supplies UserApiService from the Retrofit provider's current value on every get(). No instance
 * is kept here.
 */
public final class NetworkModule_ProvideUserApiServiceFactory implements c_2<UserApiService> {
  private final a_2<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserApiServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    return provideUserApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserApiServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserApiServiceFactory(retrofitProvider);
  }

  /**
   * Delegates to NetworkModule with the given Retrofit. The output passes through i_2.r.
   */
  public static UserApiService provideUserApiService(Retrofit retrofit) {
    UserApiService service = NetworkModule.INSTANCE.provideUserApiService(retrofit);
    i_2.r(service);
    return service;
  }
}
