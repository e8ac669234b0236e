package com.welmeLor.data.di;

import Xa.a_2;

import com.welmeLor.data.remote.api.AuthApiService;

import g4.i_2;

import ha.c_2;

import retrofit2.Retrofit;

/**
 * Despite the Session name, this binding yields AuthApiService. Callers find it under the Session
 * name.
 */
public final class NetworkModule_ProvideSessionApiServiceFactory implements c_2<AuthApiService> {
  private final a_2<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSessionApiServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    return provideSessionApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSessionApiServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSessionApiServiceFactory(retrofitProvider);
  }

  /**
   * Delegates to NetworkModule.provideSessionApiService with the given Retrofit and passes the
   * result through i_2.r.
   */
  public static AuthApiService provideSessionApiService(Retrofit retrofit) {
    AuthApiService service = NetworkModule.INSTANCE.provideSessionApiService(retrofit);
    i_2.r(service);
    return service;
  }
}
