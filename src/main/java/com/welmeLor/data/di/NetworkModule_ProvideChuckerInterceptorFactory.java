package com.welmeLor.data.di;

import provision.InstanceProvider;

import android.content.Context;

import network.interceptor.PassThroughInterceptor;

import network.interceptor.TrafficCollector;

import helpers.FlowBuilders;

import factory.BindingFactory;

/**
 * Binds PassThroughInterceptor from a Context and the TrafficCollector binding, so the collector
 * binding must be resolvable wherever this one is injected.
 */
public final class NetworkModule_ProvideChuckerInterceptorFactory implements BindingFactory<PassThroughInterceptor> {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<TrafficCollector> chuckerCollectorProvider;

  public NetworkModule_ProvideChuckerInterceptorFactory(InstanceProvider<Context> contextProvider,
      InstanceProvider<TrafficCollector> chuckerCollectorProvider) {
    this.contextProvider = contextProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
  }

  @Override
  public PassThroughInterceptor get() {
    // Both providers are resolved on each call. If they return fresh objects, each interceptor
    // gets its own collector rather than a shared one.
    return provideChuckerInterceptor(contextProvider.get(), chuckerCollectorProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(
      InstanceProvider<Context> contextProvider, InstanceProvider<TrafficCollector> chuckerCollectorProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(contextProvider, chuckerCollectorProvider);
  }

  public static PassThroughInterceptor provideChuckerInterceptor(Context context,
      TrafficCollector chuckerCollector) {
    PassThroughInterceptor interceptor = NetworkModule.INSTANCE.provideChuckerInterceptor(context, chuckerCollector);
    FlowBuilders.checkNotNull(interceptor);
    return interceptor;
  }
}
