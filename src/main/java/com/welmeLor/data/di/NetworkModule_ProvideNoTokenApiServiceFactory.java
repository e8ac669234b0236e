/*
 * Supplies NoTokenService from NetworkModule using a Context and SharedPrefs, rather than the
 * Retrofit that the other service factories in this package take. get() pulls both values from
 * their providers and forwards them through the static provideNoTokenApiService, which checks the
 * module's result for null. No service is held between calls.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import android.content.Context;

import com.welmeLor.data.remote.api.NoTokenService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import prefs.SharedPrefs;

public final class NetworkModule_ProvideNoTokenApiServiceFactory implements Factory<NoTokenService> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public NetworkModule_ProvideNoTokenApiServiceFactory(Provider<Context> contextProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public NoTokenService get() {
    return provideNoTokenApiService(contextProvider.get(), sharedPrefsProvider.get());
  }

  public static NetworkModule_ProvideNoTokenApiServiceFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new NetworkModule_ProvideNoTokenApiServiceFactory(contextProvider, sharedPrefsProvider);
  }

  public static NoTokenService provideNoTokenApiService(Context context, SharedPrefs sharedPrefs) {
    NoTokenService service = NetworkModule.INSTANCE.provideNoTokenApiService(context, sharedPrefs);
    // Throws NullPointerException if NetworkModule returned null, so callers never receive a null
    // service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
