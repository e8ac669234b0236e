package com.welmeLor.data.di;

import Xa.a_2;

import android.content.Context;

import com.welmeLor.data.remote.api.NoTokenService;

import g4.i_2;

import ha.c_2;

import prefs.SharedPrefs;

/**
 * Takes Context and SharedPrefs rather than a Retrofit provider, so this service does not depend
 * on the Retrofit binding.
 */
public final class NetworkModule_ProvideNoTokenApiServiceFactory implements c_2<NoTokenService> {
  private final a_2<Context> contextProvider;

  private final a_2<SharedPrefs> sharedPrefsProvider;

  public NetworkModule_ProvideNoTokenApiServiceFactory(a_2<Context> contextProvider,
      a_2<SharedPrefs> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public NoTokenService get() {
    // Context is resolved before SharedPrefs, and both providers are queried on every call.
    return provideNoTokenApiService(contextProvider.get(), sharedPrefsProvider.get());
  }

  public static NetworkModule_ProvideNoTokenApiServiceFactory create(
      a_2<Context> contextProvider, a_2<SharedPrefs> sharedPrefsProvider) {
    return new NetworkModule_ProvideNoTokenApiServiceFactory(contextProvider, sharedPrefsProvider);
  }

  public static NoTokenService provideNoTokenApiService(Context context, SharedPrefs sharedPrefs) {
    NoTokenService service = NetworkModule.INSTANCE.provideNoTokenApiService(context, sharedPrefs);
    i_2.r(service);
    return service;
  }
}
