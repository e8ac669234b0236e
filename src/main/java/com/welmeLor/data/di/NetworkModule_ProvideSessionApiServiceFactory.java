/*
 * Supplies AuthApiService through a method named provideSessionApiService, so the provided type
 * and the method name differ, and both names must be searched when tracing this binding. get()
 * draws a Retrofit from retrofitProvider at call time and forwards it through the static method's
 * null check. The factory keeps no state besides the provider.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import com.welmeLor.data.remote.api.AuthApiService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSessionApiServiceFactory implements Factory<AuthApiService> {
  /**
   * Held without being evaluated, and get() queries it anew on each call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSessionApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    return provideSessionApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSessionApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSessionApiServiceFactory(retrofitProvider);
  }

  /**
   * Delegates to NetworkModule.provideSessionApiService with the given Retrofit and passes the
   * result through Preconditions.checkNotNullFromProvides.
   */
  public static AuthApiService provideSessionApiService(Retrofit retrofit) {
    AuthApiService service = NetworkModule.INSTANCE.provideSessionApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
