/*
 * Supplies TokenApiService from NetworkModule using a Context and SharedPrefs, the same inputs as
 * the NoTokenService and OkHttpClient factories, rather than a Retrofit. get() resolves
 * contextProvider, then sharedPrefsProvider, and passes both to the static provideTokenApiService.
 * The factory stores nothing apart from the two providers, so every get() repeats both lookups and
 * the module call.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import android.content.Context;

import com.welmeLor.data.remote.api.TokenApiService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import prefs.SharedPrefs;

public final class NetworkModule_ProvideTokenApiServiceFactory implements Factory<TokenApiService> {
  /**
   * Neither provider is read until get(), so creating the factory obtains no Context or prefs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public NetworkModule_ProvideTokenApiServiceFactory(Provider<Context> contextProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public TokenApiService get() {
    return provideTokenApiService(contextProvider.get(), sharedPrefsProvider.get());
  }

  public static NetworkModule_ProvideTokenApiServiceFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new NetworkModule_ProvideTokenApiServiceFactory(contextProvider, sharedPrefsProvider);
  }

  /**
   * Static path for callers holding both values. The service from NetworkModule goes through Preconditions.checkNotNullFromProvides
   * before return.
   */
  public static TokenApiService provideTokenApiService(Context context, SharedPrefs sharedPrefs) {
    TokenApiService service = NetworkModule.INSTANCE.provideTokenApiService(context, sharedPrefs);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
