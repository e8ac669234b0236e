package com.welmeLor.data.di;

import provision.InstanceProvider;

import com.welmeLor.data.remote.api.ContactUsApiService;

import helpers.FlowBuilders;

import factory.BindingFactory;

import retrofit2.Retrofit;

/**
 * Binds ContactUsApiService from a Retrofit instance through NetworkModule.INSTANCE.
 */
public final class NetworkModule_ProvideContactUsApiServiceFactory implements BindingFactory<ContactUsApiService> {
  private final InstanceProvider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideContactUsApiServiceFactory(InstanceProvider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactUsApiService get() {
    // Retrofit is resolved on every call. Whether the services share one Retrofit depends on how
    // that provider is scoped.
    return provideContactUsApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideContactUsApiServiceFactory create(
      InstanceProvider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideContactUsApiServiceFactory(retrofitProvider);
  }

  public static ContactUsApiService provideContactUsApiService(Retrofit retrofit) {
    ContactUsApiService service = NetworkModule.INSTANCE.provideContactUsApiService(retrofit);
    FlowBuilders.checkNotNull(service);
    return service;
  }
}
