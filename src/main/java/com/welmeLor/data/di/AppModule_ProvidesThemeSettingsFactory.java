/*
 * Builds UserSettings from a Context and a SharedPrefs via AppModule.providesThemeSettings. Both
 * inputs come from providers that are resolved at each get(), left to right. The static
 * providesThemeSettings applies the same non-null check to direct callers.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import android.content.Context;

import com.welmeLor.presentation.settings.UserSettings;

import prefs.SharedPrefs;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvidesThemeSettingsFactory implements Factory<UserSettings> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Needs a SharedPrefs binding in the graph, which is the type the shared-preference factory
   * yields.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public AppModule_ProvidesThemeSettingsFactory(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public UserSettings get() {
    // The Context is resolved first, then SharedPrefs, and both are resolved anew on every call.
    return providesThemeSettings(module, contextProvider.get(), sharedPrefsProvider.get());
  }

  public static AppModule_ProvidesThemeSettingsFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new AppModule_ProvidesThemeSettingsFactory(module, contextProvider, sharedPrefsProvider);
  }

  public static UserSettings providesThemeSettings(AppModule instance, Context context,
      SharedPrefs sharedPrefs) {
    UserSettings settings = instance.providesThemeSettings(context, sharedPrefs);
    // A null UserSettings from the module raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(settings);
    return settings;
  }
}
