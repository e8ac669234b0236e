package com.welmeLor.data.di;

import Xa.a_2;

import android.content.Context;

import com.welmeLor.data.remote.api.TokenApiService;

import g4.i_2;

import ha.c_2;

import prefs.SharedPrefs;

/**
 * Built from Context and SharedPrefs rather than Retrofit, as NoTokenService is. Each get()
 * queries both providers, Context first.
 */
public final class NetworkModule_ProvideTokenApiServiceFactory implements c_2<TokenApiService> {
  private final a_2<Context> contextProvider;

  private final a_2<SharedPrefs> sharedPrefsProvider;

  public NetworkModule_ProvideTokenApiServiceFactory(a_2<Context> contextProvider,
      a_2<SharedPrefs> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public TokenApiService get() {
    return provideTokenApiService(contextProvider.get(), sharedPrefsProvider.get());
  }

  public static NetworkModule_ProvideTokenApiServiceFactory create(
      a_2<Context> contextProvider, a_2<SharedPrefs> sharedPrefsProvider) {
    return new NetworkModule_ProvideTokenApiServiceFactory(contextProvider, sharedPrefsProvider);
  }

  /**
   * Static path for callers holding both values. The service from NetworkModule goes through i_2.r
   * before return.
   */
  public static TokenApiService provideTokenApiService(Context context, SharedPrefs sharedPrefs) {
    TokenApiService service = NetworkModule.INSTANCE.provideTokenApiService(context, sharedPrefs);
    i_2.r(service);
    return service;
  }
}
