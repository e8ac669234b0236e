/*
 * Supplies UserApiService by passing a Retrofit from retrofitProvider to
 * NetworkModule.provideUserApiService. get() and the static method share one path, so the null
 * check applies to both. The factory keeps only the provider and asks it again on every get(), so
 * no Retrofit or service survives between calls.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import com.welmeLor.data.remote.api.UserApiService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserApiServiceFactory implements Factory<UserApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    return provideUserApiService(retrofitProvider.get());
  }

  /**
   * Each call makes a new factory around the given provider.
   */
  public static NetworkModule_ProvideUserApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserApiServiceFactory(retrofitProvider);
  }

  /**
   * Delegates to NetworkModule with the given Retrofit. The output passes through Preconditions.checkNotNullFromProvides.
   */
  public static UserApiService provideUserApiService(Retrofit retrofit) {
    UserApiService service = NetworkModule.INSTANCE.provideUserApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
