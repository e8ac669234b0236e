package com.welmeLor.data.di;

import provision.InstanceProvider;

import android.content.Context;

import network.interceptor.TrafficCollector;

import helpers.FlowBuilders;

import factory.BindingFactory;

/**
 * Binds TrafficCollector from a Context through NetworkModule.INSTANCE. Unlike the API URL factory
 * it has an input, so create() builds a new factory each time rather than returning a shared one.
 */
public final class NetworkModule_ProvideChuckerCollectorFactory implements BindingFactory<TrafficCollector> {
  private final InstanceProvider<Context> contextProvider;

  public NetworkModule_ProvideChuckerCollectorFactory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrafficCollector get() {
    return provideChuckerCollector(contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerCollectorFactory create(
      InstanceProvider<Context> contextProvider) {
    return new NetworkModule_ProvideChuckerCollectorFactory(contextProvider);
  }

  public static TrafficCollector provideChuckerCollector(Context context) {
    TrafficCollector collector = NetworkModule.INSTANCE.provideChuckerCollector(context);
    FlowBuilders.checkNotNull(collector);
    return collector;
  }
}
