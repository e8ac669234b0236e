/*
 * Supplies an OkHttpClient from NetworkModule given an Android Context and SharedPrefs, both
 * pulled from injected providers. get() obtains both, context first and then prefs, and passes
 * them to the static provideHttpClient, which also serves callers that already hold the values.
 * Each get() calls the module again, and no client is stored here.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import prefs.SharedPrefs;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public NetworkModule_ProvideHttpClientFactory(Provider<Context> contextProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(contextProvider.get(), sharedPrefsProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(Provider<Context> contextProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new NetworkModule_ProvideHttpClientFactory(contextProvider, sharedPrefsProvider);
  }

  public static OkHttpClient provideHttpClient(Context context, SharedPrefs sharedPrefs) {
    OkHttpClient client = NetworkModule.INSTANCE.provideHttpClient(context, sharedPrefs);
    // A null client from the module fails here with NullPointerException rather than reaching
    // consumers such as provideRetrofit.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
