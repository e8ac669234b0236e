/*
 * get() pulls a Context and a ChuckerCollector from their providers and passes both to
 * NetworkModule.INSTANCE.provideChuckerInterceptor through the static provideChuckerInterceptor,
 * which throws NullPointerException on a null result. No module instance is stored, because the
 * shared NetworkModule.INSTANCE is used directly.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import android.content.Context;

import network.interceptor.PassThroughInterceptor;

import com.chuckerteam.chucker.api.ChuckerCollector;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Binds PassThroughInterceptor from a Context and the ChuckerCollector binding, so the collector
 * binding must be resolvable wherever this one is injected.
 */
public final class NetworkModule_ProvideChuckerInterceptorFactory implements Factory<PassThroughInterceptor> {
  private final Provider<Context> contextProvider;

  /**
   * Each get() queries this provider, so whether interceptors share one collector depends on how
   * ChuckerCollector is bound.
   */
  private final Provider<ChuckerCollector> chuckerCollectorProvider;

  public NetworkModule_ProvideChuckerInterceptorFactory(Provider<Context> contextProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider) {
    this.contextProvider = contextProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
  }

  @Override
  public PassThroughInterceptor get() {
    // Context is resolved before the collector because arguments evaluate left to right.
    return provideChuckerInterceptor(contextProvider.get(), chuckerCollectorProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(
      Provider<Context> contextProvider, Provider<ChuckerCollector> chuckerCollectorProvider) {
    // Builds a new factory on every create(), holding only the two providers.
    return new NetworkModule_ProvideChuckerInterceptorFactory(contextProvider, chuckerCollectorProvider);
  }

  public static PassThroughInterceptor provideChuckerInterceptor(Context context,
      ChuckerCollector chuckerCollector) {
    PassThroughInterceptor interceptor = NetworkModule.INSTANCE.provideChuckerInterceptor(context, chuckerCollector);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
