/*
 * Builds LocationService instances from a Context through AppModule.provideLocationClient. get()
 * fetches a Context from its provider on each call and funnels it through the static
 * provideLocationClient, which callers can also use directly.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import android.content.Context;

import location.LocationService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideLocationClientFactory implements Factory<LocationService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocationClientFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationService get() {
    // The Context is obtained at call time, not at construction, so building the factory does not
    // require the Context yet.
    return provideLocationClient(module, contextProvider.get());
  }

  public static AppModule_ProvideLocationClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocationClientFactory(module, contextProvider);
  }

  public static LocationService provideLocationClient(AppModule instance, Context context) {
    LocationService service = instance.provideLocationClient(context);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
