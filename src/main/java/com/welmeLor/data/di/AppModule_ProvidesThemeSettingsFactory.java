package com.welmeLor.data.di;

import provision.InstanceProvider;

import android.content.Context;

import com.welmeLor.presentation.settings.UserSettings;

import prefs.SharedPrefs;

import helpers.FlowBuilders;

import factory.BindingFactory;

/**
 * Binds UserSettings from a Context and SharedPrefs, so the SharedPrefs binding must exist
 * wherever this one is used.
 */
public final class AppModule_ProvidesThemeSettingsFactory implements BindingFactory<UserSettings> {
  private final AppModule module;

  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<SharedPrefs> sharedPrefsProvider;

  public AppModule_ProvidesThemeSettingsFactory(AppModule module,
      InstanceProvider<Context> contextProvider, InstanceProvider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public UserSettings get() {
    // Each call resolves both providers afresh. Any sharing of UserSettings or SharedPrefs
    // instances comes from how those providers are built.
    return providesThemeSettings(module, contextProvider.get(), sharedPrefsProvider.get());
  }

  public static AppModule_ProvidesThemeSettingsFactory create(AppModule module,
      InstanceProvider<Context> contextProvider, InstanceProvider<SharedPrefs> sharedPrefsProvider) {
    return new AppModule_ProvidesThemeSettingsFactory(module, contextProvider, sharedPrefsProvider);
  }

  public static UserSettings providesThemeSettings(AppModule instance, Context context,
      SharedPrefs sharedPrefs) {
    UserSettings settings = instance.providesThemeSettings(context, sharedPrefs);
    FlowBuilders.checkNotNull(settings);
    return settings;
  }
}
