/*
 * Produces a SignInManager from two inputs, a Context and a ServerAuthOptions, which are passed to
 * AppModule.provideSocialController. get() resolves both providers on each call and routes them
 * through the static provideSocialController, which rejects a null manager.
 */
package com.welmeLor.data.di;

import app.auth.signin.SignInManager;

import javax.inject.Provider;

import android.content.Context;

import app.auth2.ServerAuthOptions;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideSocialControllerFactory implements Factory<SignInManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the ServerAuthOptions argument, so a ServerAuthOptions binding must be resolvable in
   * the graph before this factory can produce anything.
   */
  private final Provider<ServerAuthOptions> googleIdOptionProvider;

  public AppModule_ProvideSocialControllerFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<ServerAuthOptions> googleIdOptionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.googleIdOptionProvider = googleIdOptionProvider;
  }

  @Override
  public SignInManager get() {
    // Arguments evaluate left to right, so the Context provider is queried before the options
    // provider.
    return provideSocialController(module, contextProvider.get(), googleIdOptionProvider.get());
  }

  public static AppModule_ProvideSocialControllerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ServerAuthOptions> googleIdOptionProvider) {
    return new AppModule_ProvideSocialControllerFactory(module, contextProvider, googleIdOptionProvider);
  }

  public static SignInManager provideSocialController(AppModule instance, Context context,
      ServerAuthOptions googleIdOption) {
    SignInManager manager = instance.provideSocialController(context, googleIdOption);
    // A null manager raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
