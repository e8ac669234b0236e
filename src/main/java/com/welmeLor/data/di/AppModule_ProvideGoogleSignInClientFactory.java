package com.welmeLor.data.di;

import provision.InstanceProvider;

import android.content.Context;

import app.auth2.ServerAuthOptions;

import helpers.FlowBuilders;

import factory.BindingFactory;

/**
 * Binds ServerAuthOptions through AppModule.provideGoogleSignInClient, which needs a Context.
 */
public final class AppModule_ProvideGoogleSignInClientFactory implements BindingFactory<ServerAuthOptions> {
  private final AppModule module;

  private final InstanceProvider<Context> contextProvider;

  public AppModule_ProvideGoogleSignInClientFactory(AppModule module,
      InstanceProvider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerAuthOptions get() {
    return provideGoogleSignInClient(module, contextProvider.get());
  }

  public static AppModule_ProvideGoogleSignInClientFactory create(AppModule module,
      InstanceProvider<Context> contextProvider) {
    return new AppModule_ProvideGoogleSignInClientFactory(module, contextProvider);
  }

  public static ServerAuthOptions provideGoogleSignInClient(AppModule instance, Context context) {
    ServerAuthOptions options = instance.provideGoogleSignInClient(context);
    FlowBuilders.checkNotNull(options);
    return options;
  }
}
