/*
 * Creates the SharedPrefs binding: a Context from the injected provider goes into
 * AppModule.provideSharedPreference, and the result is null-checked before return. The
 * theme-settings and auth-interceptor factories here take a Provider<SharedPrefs>, which is the
 * type this factory yields.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import android.content.Context;

import prefs.SharedPrefs;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideSharedPreferenceFactory implements Factory<SharedPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefs get() {
    return provideSharedPreference(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPrefs provideSharedPreference(AppModule instance, Context context) {
    SharedPrefs sharedPrefs = instance.provideSharedPreference(context);
    // Fails with NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(sharedPrefs);
    return sharedPrefs;
  }
}
