/*
 * Assembles UserRepository from UserApiService, GeneralApiService and NoTokenService through
 * GeneralModule.provideUserRepository. It takes the same three services as the general-repository
 * factory but in a different order, user service first, matching this module method's parameters.
 * The providers are held as fields and resolved only in get().
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import com.welmeLor.data.remote.api.GeneralApiService;
import com.welmeLor.data.remote.api.NoTokenService;
import com.welmeLor.data.remote.api.UserApiService;
import com.welmeLor.domain.repository.user.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GeneralModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final GeneralModule module;

  /**
   * The three provider fields are declared in the module method's parameter order: user, general,
   * no-token.
   */
  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<GeneralApiService> generalApiServiceProvider;

  private final Provider<NoTokenService> noTokenServiceProvider;

  public GeneralModule_ProvideUserRepositoryFactory(GeneralModule module,
      Provider<UserApiService> userApiServiceProvider,
      Provider<GeneralApiService> generalApiServiceProvider,
      Provider<NoTokenService> noTokenServiceProvider) {
    this.module = module;
    this.userApiServiceProvider = userApiServiceProvider;
    this.generalApiServiceProvider = generalApiServiceProvider;
    this.noTokenServiceProvider = noTokenServiceProvider;
  }

  @Override
  public UserRepository get() {
    // Evaluation runs left to right, so if the user-service provider fails, the other two are
    // never queried.
    return provideUserRepository(module, userApiServiceProvider.get(), generalApiServiceProvider.get(), noTokenServiceProvider.get());
  }

  public static GeneralModule_ProvideUserRepositoryFactory create(GeneralModule module,
      Provider<UserApiService> userApiServiceProvider,
      Provider<GeneralApiService> generalApiServiceProvider,
      Provider<NoTokenService> noTokenServiceProvider) {
    // Returns a new factory on each call, and no state is shared between instances.
    return new GeneralModule_ProvideUserRepositoryFactory(module, userApiServiceProvider, generalApiServiceProvider, noTokenServiceProvider);
  }

  public static UserRepository provideUserRepository(GeneralModule instance,
      UserApiService userApiService, GeneralApiService generalApiService,
      NoTokenService noTokenService) {
    UserRepository repository = instance.provideUserRepository(userApiService, generalApiService, noTokenService);
    // A null repository causes NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
