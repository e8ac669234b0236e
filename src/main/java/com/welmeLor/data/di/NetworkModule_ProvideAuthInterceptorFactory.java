package com.welmeLor.data.di;

import provision.InstanceProvider;

import com.welmeLor.data.network.interceptors.AuthInterceptor;

import prefs.SharedPrefs;

import helpers.FlowBuilders;

import factory.BindingFactory;

/**
 * Binds AuthInterceptor through NetworkModule.INSTANCE with no module field. The SharedPrefs
 * provider is its only per-instance state.
 */
public final class NetworkModule_ProvideAuthInterceptorFactory implements BindingFactory<AuthInterceptor> {
  private final InstanceProvider<SharedPrefs> sharedPrefsProvider;

  public NetworkModule_ProvideAuthInterceptorFactory(InstanceProvider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AuthInterceptor get() {
    // SharedPrefs is resolved on every call, so each interceptor is built from whatever the
    // provider returns at that moment.
    return provideAuthInterceptor(sharedPrefsProvider.get());
  }

  public static NetworkModule_ProvideAuthInterceptorFactory create(
      InstanceProvider<SharedPrefs> sharedPrefsProvider) {
    return new NetworkModule_ProvideAuthInterceptorFactory(sharedPrefsProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(SharedPrefs sharedPrefs) {
    AuthInterceptor interceptor = NetworkModule.INSTANCE.provideAuthInterceptor(sharedPrefs);
    FlowBuilders.checkNotNull(interceptor);
    return interceptor;
  }
}
