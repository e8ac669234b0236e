/*
 * Supplies CartState objects by calling AppModule.provideMenuController with no arguments and
 * refusing a null result.
 */
package com.welmeLor.data.di;

import app.menu.state.CartState;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideMenuControllerFactory implements Factory<CartState> {
  private final AppModule module;

  public AppModule_ProvideMenuControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CartState get() {
    // Each get() asks the module again and keeps no instance, so reuse depends on the module.
    return provideMenuController(module);
  }

  public static AppModule_ProvideMenuControllerFactory create(AppModule module) {
    return new AppModule_ProvideMenuControllerFactory(module);
  }

  public static CartState provideMenuController(AppModule instance) {
    CartState state = instance.provideMenuController();
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }
}
