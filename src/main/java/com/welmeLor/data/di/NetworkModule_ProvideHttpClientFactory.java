package com.welmeLor.data.di;

import Xa.a_2;

import android.content.Context;

import g4.i_2;

import ha.c_2;

import okhttp3.OkHttpClient;

import prefs.SharedPrefs;

/**
 * Builds the OkHttpClient from Context and SharedPrefs. Nothing in this class caches the client,
 * so every get() goes back to NetworkModule.
 */
public final class NetworkModule_ProvideHttpClientFactory implements c_2<OkHttpClient> {
  private final a_2<Context> contextProvider;

  private final a_2<SharedPrefs> sharedPrefsProvider;

  public NetworkModule_ProvideHttpClientFactory(a_2<Context> contextProvider,
      a_2<SharedPrefs> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the Context provider is always queried before the
    // SharedPrefs provider.
    return provideHttpClient(contextProvider.get(), sharedPrefsProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(a_2<Context> contextProvider,
      a_2<SharedPrefs> sharedPrefsProvider) {
    return new NetworkModule_ProvideHttpClientFactory(contextProvider, sharedPrefsProvider);
  }

  public static OkHttpClient provideHttpClient(Context context, SharedPrefs sharedPrefs) {
    OkHttpClient client = NetworkModule.INSTANCE.provideHttpClient(context, sharedPrefs);
    i_2.r(client);
    return client;
  }
}
