package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp;

import prefs.SharedPrefs;

import app.auth.signin.SignInManager;

import app.auth.AuthRepository;

/**
 * Builds a new SignUpViewModel on every get(), asking each provider for its instance at that
 * moment.
 */
public final class SignUpViewModel_Factory implements ha.c_2 {
    private final Xa.a_2 authRepositoryProvider;
    private final Xa.a_2 sharedPrefsProvider;
    private final Xa.a_2 socialControllerProvider;

    /**
     * The order must match newInstance. Despite its name, the third provider is cast to
     * SignInManager, and a wrong order fails only at runtime.
     */
    public SignUpViewModel_Factory(Xa.a_2 authRepositoryProvider, Xa.a_2 sharedPrefsProvider, Xa.a_2 socialControllerProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.socialControllerProvider = socialControllerProvider;
    }

    public static SignUpViewModel_Factory create(Xa.a_2 authRepositoryProvider, Xa.a_2 sharedPrefsProvider, Xa.a_2 socialControllerProvider) {
        return new SignUpViewModel_Factory(authRepositoryProvider, sharedPrefsProvider, socialControllerProvider);
    }

    public static SignUpViewModel newInstance(AuthRepository authRepository, SharedPrefs sharedPrefs, SignInManager signInManager) {
        return new SignUpViewModel(authRepository, sharedPrefs, signInManager);
    }

    @Override
    public SignUpViewModel get() {
        return newInstance((AuthRepository) authRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get(), (SignInManager) socialControllerProvider.get());
    }
}
