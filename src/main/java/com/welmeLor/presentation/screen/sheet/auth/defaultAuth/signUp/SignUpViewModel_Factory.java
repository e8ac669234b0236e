/*
 * Dagger factory that builds a SignUpViewModel from three providers. create wraps the providers
 * without calling them. Each get call pulls a value from every provider and hands the three to
 * newInstance in repository, prefs, sign-in order. Nothing is cached here, so instance sharing is
 * decided by the providers.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp;

import prefs.SharedPrefs;

import app.auth.signin.SignInManager;

import app.auth.AuthRepository;

public final class SignUpViewModel_Factory implements dagger.internal.Factory {
    private final javax.inject.Provider authRepositoryProvider;
    private final javax.inject.Provider sharedPrefsProvider;
    /**
     * Supplies the SignInManager passed as the view model's third constructor argument.
     */
    private final javax.inject.Provider socialControllerProvider;

    public SignUpViewModel_Factory(javax.inject.Provider authRepositoryProvider, javax.inject.Provider sharedPrefsProvider, javax.inject.Provider socialControllerProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.socialControllerProvider = socialControllerProvider;
    }

    public static SignUpViewModel_Factory create(javax.inject.Provider authRepositoryProvider, javax.inject.Provider sharedPrefsProvider, javax.inject.Provider socialControllerProvider) {
        return new SignUpViewModel_Factory(authRepositoryProvider, sharedPrefsProvider, socialControllerProvider);
    }

    public static SignUpViewModel newInstance(AuthRepository authRepository, SharedPrefs sharedPrefs, SignInManager signInManager) {
        return new SignUpViewModel(authRepository, sharedPrefs, signInManager);
    }

    @Override
    public SignUpViewModel get() {
        // The providers are raw, so each value is cast on every call. A provider that returns the
        // wrong type fails here with ClassCastException.
        return newInstance((AuthRepository) authRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get(), (SignInManager) socialControllerProvider.get());
    }
}
