/*
 * Supplies AuthRepository by handing an AuthApiService to GeneralModule.provideAuthRepository and
 * rejecting a null result. The factory stores only the module and a provider, so the service is
 * resolved lazily, once per get() call.
 */
package com.welmeLor.data.di;

import javax.inject.Provider;

import com.welmeLor.data.remote.api.AuthApiService;

import app.auth.AuthRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GeneralModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final GeneralModule module;

  /**
   * Source of the AuthApiService; whether each get() sees the same service depends on how that
   * provider is bound.
   */
  private final Provider<AuthApiService> authApiServiceProvider;

  public GeneralModule_ProvideAuthRepositoryFactory(GeneralModule module,
      Provider<AuthApiService> authApiServiceProvider) {
    this.module = module;
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(module, authApiServiceProvider.get());
  }

  public static GeneralModule_ProvideAuthRepositoryFactory create(GeneralModule module,
      Provider<AuthApiService> authApiServiceProvider) {
    return new GeneralModule_ProvideAuthRepositoryFactory(module, authApiServiceProvider);
  }

  public static AuthRepository provideAuthRepository(GeneralModule instance,
      AuthApiService authApiService) {
    AuthRepository repository = instance.provideAuthRepository(authApiService);
    // Throws NullPointerException on a null repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
