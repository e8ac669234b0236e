package com.welmeLor.data.di;

import javax.inject.Provider;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerCollector;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Binds ChuckerCollector from a Context through NetworkModule.INSTANCE. Unlike the API URL factory
 * it has an input, so create() builds a new factory each time rather than returning a shared one.
 */
public final class NetworkModule_ProvideChuckerCollectorFactory implements Factory<ChuckerCollector> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideChuckerCollectorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerCollector get() {
    return provideChuckerCollector(contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerCollectorFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideChuckerCollectorFactory(contextProvider);
  }

  public static ChuckerCollector provideChuckerCollector(Context context) {
    ChuckerCollector collector = NetworkModule.INSTANCE.provideChuckerCollector(context);
    Preconditions.checkNotNullFromProvides(collector);
    return collector;
  }
}
