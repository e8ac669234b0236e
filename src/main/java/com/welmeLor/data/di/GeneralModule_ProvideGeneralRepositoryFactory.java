/*
 * Assembles GeneralRepository from three remote services, GeneralApiService, UserApiService and
 * NoTokenService, by passing them to GeneralModule.provideGeneralRepository. The three providers
 * are kept as fields and queried only inside get(), so constructing the factory resolves nothing.
 * get() and direct callers of the static provideGeneralRepository go through the same null check.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import com.welmeLor.data.remote.api.GeneralApiService;
import com.welmeLor.data.remote.api.NoTokenService;
import com.welmeLor.data.remote.api.UserApiService;

import datasource.GeneralRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GeneralModule_ProvideGeneralRepositoryFactory implements Factory<GeneralRepository> {
  private final GeneralModule module;

  /**
   * The three providers map one-to-one onto the module method's parameters, in the order general,
   * user, no-token.
   */
  private final Provider<GeneralApiService> generalApiServiceProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<NoTokenService> noTokenServiceProvider;

  public GeneralModule_ProvideGeneralRepositoryFactory(GeneralModule module,
      Provider<GeneralApiService> generalApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<NoTokenService> noTokenServiceProvider) {
    this.module = module;
    this.generalApiServiceProvider = generalApiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.noTokenServiceProvider = noTokenServiceProvider;
  }

  @Override
  public GeneralRepository get() {
    // Providers are called left to right; if any one throws, the later ones are not queried and no
    // repository is built.
    return provideGeneralRepository(module, generalApiServiceProvider.get(), userApiServiceProvider.get(), noTokenServiceProvider.get());
  }

  public static GeneralModule_ProvideGeneralRepositoryFactory create(GeneralModule module,
      Provider<GeneralApiService> generalApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<NoTokenService> noTokenServiceProvider) {
    return new GeneralModule_ProvideGeneralRepositoryFactory(module, generalApiServiceProvider, userApiServiceProvider, noTokenServiceProvider);
  }

  public static GeneralRepository provideGeneralRepository(GeneralModule instance,
      GeneralApiService generalApiService, UserApiService userApiService,
      NoTokenService noTokenService) {
    GeneralRepository repository = instance.provideGeneralRepository(generalApiService, userApiService, noTokenService);
    // Rejects a null repository with NullPointerException.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
