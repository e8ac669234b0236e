/*
 * Produces ServerAuthOptions for the graph: get() resolves a Context and passes it to
 * AppModule.provideGoogleSignInClient, whose result is checked for null before being returned. The
 * static method lets callers that already hold a Context skip the provider.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import android.content.Context;

import app.auth2.ServerAuthOptions;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideGoogleSignInClientFactory implements Factory<ServerAuthOptions> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGoogleSignInClientFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerAuthOptions get() {
    return provideGoogleSignInClient(module, contextProvider.get());
  }

  public static AppModule_ProvideGoogleSignInClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGoogleSignInClientFactory(module, contextProvider);
  }

  public static ServerAuthOptions provideGoogleSignInClient(AppModule instance, Context context) {
    ServerAuthOptions options = instance.provideGoogleSignInClient(context);
    // A null return stops here with a NullPointerException instead of reaching the injection site.
    Preconditions.checkNotNullFromProvides(options);
    return options;
  }
}
