/*
 * Supplies HeaderInterceptor instances that NetworkModule builds from a SharedPrefs taken from the
 * injected provider. get() reads the provider and routes through the static
 * provideHeaderInterceptor, whose null check throws if the module yields null. Nothing is cached,
 * so each get() triggers a new provider lookup and a new module call.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import com.welmeLor.data.network.interceptors.HeaderInterceptor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import prefs.SharedPrefs;

public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // SharedPrefs is read at call time, so a provider that returns different objects yields
    // interceptors bound to different prefs.
    return provideHeaderInterceptor(sharedPrefsProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(sharedPrefsProvider);
  }

  /**
   * The interceptor from NetworkModule passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static HeaderInterceptor provideHeaderInterceptor(SharedPrefs sharedPrefs) {
    HeaderInterceptor interceptor = NetworkModule.INSTANCE.provideHeaderInterceptor(sharedPrefs);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
