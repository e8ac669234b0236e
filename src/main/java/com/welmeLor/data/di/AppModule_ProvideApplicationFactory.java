/*
 * Supplies the FimbleApp instance to the dependency graph by taking a Context from its provider
 * and passing it to AppModule.provideApplication. get() and the static provideApplication follow
 * one path, so both reject a null result the same way.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import android.content.Context;

import com.welmeLor.ui.FimbleApp;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationFactory implements Factory<FimbleApp> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideApplicationFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FimbleApp get() {
    return provideApplication(module, appProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideApplicationFactory(module, appProvider);
  }

  public static FimbleApp provideApplication(AppModule instance, Context app) {
    FimbleApp application = instance.provideApplication(app);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}
