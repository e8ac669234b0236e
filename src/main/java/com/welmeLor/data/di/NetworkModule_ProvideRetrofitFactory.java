package com.welmeLor.data.di;

import Xa.a_2;

import g4.i_2;

import ha.c_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Combines the OkHttpClient and the base URL string, both from providers. A change in either
 * binding reaches every service built from this Retrofit.
 */
public final class NetworkModule_ProvideRetrofitFactory implements c_2<Retrofit> {
  private final a_2<OkHttpClient> okHttpClientProvider;

  private final a_2<String> apiUrlProvider;

  public NetworkModule_ProvideRetrofitFactory(a_2<OkHttpClient> okHttpClientProvider,
      a_2<String> apiUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get(), apiUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      a_2<OkHttpClient> okHttpClientProvider, a_2<String> apiUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, apiUrlProvider);
  }

  /**
   * The apiUrl string is handed to NetworkModule unchanged. The result passes through i_2.r.
   */
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, String apiUrl) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(okHttpClient, apiUrl);
    i_2.r(retrofit);
    return retrofit;
  }
}
