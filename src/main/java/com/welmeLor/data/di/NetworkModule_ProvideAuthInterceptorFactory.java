/*
 * Builds AuthInterceptor from a SharedPrefs via NetworkModule.INSTANCE.provideAuthInterceptor. The
 * module is a single shared object, so, unlike the AppModule factories, no module is passed in and
 * only the SharedPrefs provider is stored.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import com.welmeLor.data.network.interceptors.AuthInterceptor;

import prefs.SharedPrefs;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  /**
   * Resolved on each get().
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public NetworkModule_ProvideAuthInterceptorFactory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(sharedPrefsProvider.get());
  }

  public static NetworkModule_ProvideAuthInterceptorFactory create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new NetworkModule_ProvideAuthInterceptorFactory(sharedPrefsProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(SharedPrefs sharedPrefs) {
    AuthInterceptor interceptor = NetworkModule.INSTANCE.provideAuthInterceptor(sharedPrefs);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
