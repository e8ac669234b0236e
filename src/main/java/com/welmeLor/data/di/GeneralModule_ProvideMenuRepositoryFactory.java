package com.welmeLor.data.di;

import provision.InstanceProvider;

import com.welmeLor.data.remote.api.MenuApiService;

import app.cart.MenuRepository;

import helpers.FlowBuilders;

import factory.BindingFactory;

/**
 * Binds MenuRepository from GeneralModule and a MenuApiService.
 */
public final class GeneralModule_ProvideMenuRepositoryFactory implements BindingFactory<MenuRepository> {
  private final GeneralModule module;

  private final InstanceProvider<MenuApiService> menuApiServiceProvider;

  public GeneralModule_ProvideMenuRepositoryFactory(GeneralModule module,
      InstanceProvider<MenuApiService> menuApiServiceProvider) {
    this.module = module;
    this.menuApiServiceProvider = menuApiServiceProvider;
  }

  @Override
  public MenuRepository get() {
    // The service is resolved on every call and this factory keeps nothing. How often a
    // MenuRepository is built depends on the module and the provider.
    return provideMenuRepository(module, menuApiServiceProvider.get());
  }

  public static GeneralModule_ProvideMenuRepositoryFactory create(GeneralModule module,
      InstanceProvider<MenuApiService> menuApiServiceProvider) {
    return new GeneralModule_ProvideMenuRepositoryFactory(module, menuApiServiceProvider);
  }

  public static MenuRepository provideMenuRepository(GeneralModule instance,
      MenuApiService menuApiService) {
    MenuRepository repository = instance.provideMenuRepository(menuApiService);
    FlowBuilders.checkNotNull(repository);
    return repository;
  }
}
