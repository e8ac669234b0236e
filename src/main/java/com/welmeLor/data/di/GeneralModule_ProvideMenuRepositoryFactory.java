/*
 * Produces MenuRepository from a MenuApiService via GeneralModule.provideMenuRepository. The
 * factory keeps the module and a service provider. Each get() resolves the service and routes it
 * through the static provideMenuRepository, which refuses a null repository.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import com.welmeLor.data.remote.api.MenuApiService;

import app.cart.MenuRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GeneralModule_ProvideMenuRepositoryFactory implements Factory<MenuRepository> {
  private final GeneralModule module;

  /**
   * Resolved at each get(); the factory never caches the service or the repository.
   */
  private final Provider<MenuApiService> menuApiServiceProvider;

  public GeneralModule_ProvideMenuRepositoryFactory(GeneralModule module,
      Provider<MenuApiService> menuApiServiceProvider) {
    this.module = module;
    this.menuApiServiceProvider = menuApiServiceProvider;
  }

  @Override
  public MenuRepository get() {
    return provideMenuRepository(module, menuApiServiceProvider.get());
  }

  public static GeneralModule_ProvideMenuRepositoryFactory create(GeneralModule module,
      Provider<MenuApiService> menuApiServiceProvider) {
    return new GeneralModule_ProvideMenuRepositoryFactory(module, menuApiServiceProvider);
  }

  public static MenuRepository provideMenuRepository(GeneralModule instance,
      MenuApiService menuApiService) {
    MenuRepository repository = instance.provideMenuRepository(menuApiService);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
