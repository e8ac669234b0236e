/*
 * Supplies UserController objects from AppModule.provideUserController, which takes no inputs, and
 * throws NullPointerException if it returns null.
 */
package com.welmeLor.data.di;

import user.UserController;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideUserControllerFactory implements Factory<UserController> {
  private final AppModule module;

  public AppModule_ProvideUserControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserController get() {
    // Delegates to the static method so that direct callers and get() share the same null check.
    return provideUserController(module);
  }

  public static AppModule_ProvideUserControllerFactory create(AppModule module) {
    return new AppModule_ProvideUserControllerFactory(module);
  }

  public static UserController provideUserController(AppModule instance) {
    UserController controller = instance.provideUserController();
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
