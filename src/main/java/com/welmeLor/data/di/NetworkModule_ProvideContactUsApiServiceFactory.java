/*
 * Turns a Retrofit instance into a ContactUsApiService via
 * NetworkModule.INSTANCE.provideContactUsApiService. get() resolves Retrofit from its provider at
 * call time and passes it to the static provideContactUsApiService, which null-checks the service.
 * ContactUsApiService is the input that the contact-us repository factory takes.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import com.welmeLor.data.remote.api.ContactUsApiService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideContactUsApiServiceFactory implements Factory<ContactUsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideContactUsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactUsApiService get() {
    return provideContactUsApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideContactUsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideContactUsApiServiceFactory(retrofitProvider);
  }

  public static ContactUsApiService provideContactUsApiService(Retrofit retrofit) {
    ContactUsApiService service = NetworkModule.INSTANCE.provideContactUsApiService(retrofit);
    // A null service raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
