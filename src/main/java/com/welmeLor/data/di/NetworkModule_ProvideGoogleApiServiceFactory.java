/*
 * Supplies GoogleApiService from NetworkModule.INSTANCE with no injected inputs, so the factory
 * holds no state and a single shared instance serves every create() call.
 */
package com.welmeLor.data.di;

import com.welmeLor.data.remote.api.google.GoogleApiService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideGoogleApiServiceFactory implements Factory<GoogleApiService> {
  @Override
  public GoogleApiService get() {
    return provideGoogleApiService();
  }

  public static NetworkModule_ProvideGoogleApiServiceFactory create() {
    // The JVM builds the holder's instance on first access to InstanceHolder, so the factory is
    // created lazily without locking.
    return InstanceHolder.INSTANCE;
  }

  public static GoogleApiService provideGoogleApiService() {
    GoogleApiService service = NetworkModule.INSTANCE.provideGoogleApiService();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideGoogleApiServiceFactory INSTANCE = new NetworkModule_ProvideGoogleApiServiceFactory();

    private InstanceHolder() {}
  }
}
