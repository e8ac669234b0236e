package com.welmeLor.data.di;

import provision.InstanceProvider;

import com.welmeLor.data.remote.api.GeneralApiService;
import com.welmeLor.data.remote.api.NoTokenService;
import com.welmeLor.data.remote.api.UserApiService;

import datasource.GeneralRepository;

import helpers.FlowBuilders;

import factory.BindingFactory;

/**
 * Binds GeneralRepository from three API services: the general one, the user one and
 * NoTokenService.
 */
public final class GeneralModule_ProvideGeneralRepositoryFactory implements BindingFactory<GeneralRepository> {
  private final GeneralModule module;

  private final InstanceProvider<GeneralApiService> generalApiServiceProvider;

  private final InstanceProvider<UserApiService> userApiServiceProvider;

  private final InstanceProvider<NoTokenService> noTokenServiceProvider;

  public GeneralModule_ProvideGeneralRepositoryFactory(GeneralModule module,
      InstanceProvider<GeneralApiService> generalApiServiceProvider,
      InstanceProvider<UserApiService> userApiServiceProvider,
      InstanceProvider<NoTokenService> noTokenServiceProvider) {
    this.module = module;
    this.generalApiServiceProvider = generalApiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.noTokenServiceProvider = noTokenServiceProvider;
  }

  @Override
  public GeneralRepository get() {
    // Arguments follow the module's order: general, user, no-token. The user repository factory
    // takes user before general, so take care when copying between the two. The three types
    // differ, so a wrong order fails to compile rather than silently swapping services.
    return provideGeneralRepository(module, generalApiServiceProvider.get(), userApiServiceProvider.get(), noTokenServiceProvider.get());
  }

  public static GeneralModule_ProvideGeneralRepositoryFactory create(GeneralModule module,
      InstanceProvider<GeneralApiService> generalApiServiceProvider,
      InstanceProvider<UserApiService> userApiServiceProvider,
      InstanceProvider<NoTokenService> noTokenServiceProvider) {
    return new GeneralModule_ProvideGeneralRepositoryFactory(module, generalApiServiceProvider, userApiServiceProvider, noTokenServiceProvider);
  }

  public static GeneralRepository provideGeneralRepository(GeneralModule instance,
      GeneralApiService generalApiService, UserApiService userApiService,
      NoTokenService noTokenService) {
    GeneralRepository repository = instance.provideGeneralRepository(generalApiService, userApiService, noTokenService);
    FlowBuilders.checkNotNull(repository);
    return repository;
  }
}
