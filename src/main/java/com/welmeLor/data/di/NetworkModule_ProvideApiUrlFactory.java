/*
 * Exposes the API URL string from NetworkModule.INSTANCE. With no inputs the factory holds no
 * state, and create() always returns one shared instance.
 */
package com.welmeLor.data.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideApiUrl();
  }

  public static NetworkModule_ProvideApiUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideApiUrl() {
    String apiUrl = NetworkModule.INSTANCE.provideApiUrl();
    Preconditions.checkNotNullFromProvides(apiUrl);
    return apiUrl;
  }

  /**
   * The JVM initializes this holder once, on first access, which creates the shared factory
   * lazily.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideApiUrlFactory INSTANCE = new NetworkModule_ProvideApiUrlFactory();

    private InstanceHolder() {}
  }
}
