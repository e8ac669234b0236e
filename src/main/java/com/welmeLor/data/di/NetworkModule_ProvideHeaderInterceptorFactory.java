package com.welmeLor.data.di;

import Xa.a_2;

import com.welmeLor.data.network.interceptors.HeaderInterceptor;

import g4.i_2;

import ha.c_2;

import prefs.SharedPrefs;

/**
 * Each get() call reads the SharedPrefs provider anew and asks NetworkModule for an interceptor.
 * This class keeps no interceptor between calls.
 */
public final class NetworkModule_ProvideHeaderInterceptorFactory implements c_2<HeaderInterceptor> {
  private final a_2<SharedPrefs> sharedPrefsProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(a_2<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return provideHeaderInterceptor(sharedPrefsProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(
      a_2<SharedPrefs> sharedPrefsProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(sharedPrefsProvider);
  }

  /**
   * The interceptor from NetworkModule passes through i_2.r before return.
   */
  public static HeaderInterceptor provideHeaderInterceptor(SharedPrefs sharedPrefs) {
    HeaderInterceptor interceptor = NetworkModule.INSTANCE.provideHeaderInterceptor(sharedPrefs);
    i_2.r(interceptor);
    return interceptor;
  }
}
