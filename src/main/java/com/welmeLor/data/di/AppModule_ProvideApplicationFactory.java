package com.welmeLor.data.di;

import provision.InstanceProvider;

import android.content.Context;

import com.welmeLor.ui.FimbleApp;

import helpers.FlowBuilders;

import factory.BindingFactory;

/**
 * Binds FimbleApp by having AppModule build it from a Context. It keeps no instance, so every
 * get() asks the module again.
 */
public final class AppModule_ProvideApplicationFactory implements BindingFactory<FimbleApp> {
  private final AppModule module;

  private final InstanceProvider<Context> appProvider;

  public AppModule_ProvideApplicationFactory(AppModule module, InstanceProvider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FimbleApp get() {
    return provideApplication(module, appProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module,
      InstanceProvider<Context> appProvider) {
    return new AppModule_ProvideApplicationFactory(module, appProvider);
  }

  /**
   * The static form takes an already resolved Context and skips the provider. It runs the same
   * module call and checkNotNull step as get().
   */
  public static FimbleApp provideApplication(AppModule instance, Context app) {
    FimbleApp application = instance.provideApplication(app);
    FlowBuilders.checkNotNull(application);
    return application;
  }
}
