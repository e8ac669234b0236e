/*
 * Builds the Retrofit that the Retrofit-based service factories in this package consume, by
 * passing an OkHttpClient and a base URL string from two providers to
 * NetworkModule.provideRetrofit. get() resolves both providers, client first, then forwards
 * through the static provideRetrofit and its null check. Each call repeats the lookups and the
 * module call.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> apiUrlProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> apiUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    // No URL validation happens here, so an empty or malformed apiUrl reaches the module as it is.
    return provideRetrofit(okHttpClientProvider.get(), apiUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, apiUrlProvider);
  }

  /**
   * The apiUrl string is handed to NetworkModule unchanged. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, String apiUrl) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(okHttpClient, apiUrl);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
