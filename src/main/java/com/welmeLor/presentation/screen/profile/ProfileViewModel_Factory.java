/*
 * Dagger factory that builds a ProfileViewModel. Each get call asks the four providers for a
 * GeneralRepository, UserRepository, UserController and SharedPrefs. It passes them to
 * newInstance, which calls the view model constructor directly, so every get returns a new view
 * model.
 */
package com.welmeLor.presentation.screen.profile;

import javax.inject.Provider;
import dagger.internal.Factory;
import user.UserController;
import prefs.SharedPrefs;
import datasource.GeneralRepository;

import com.welmeLor.domain.repository.user.UserRepository;

public final class ProfileViewModel_Factory implements Factory {
    private final Provider generalRepositoryProvider;
    private final Provider sharesProvider;
    private final Provider userControllerProvider;
    private final Provider userRepositoryProvider;

    /**
     * Providers are taken by position: first general repository, second user repository, third
     * user controller, fourth shared preferences; the casts in get fail if a provider is passed
     * out of order.
     */
    public ProfileViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.generalRepositoryProvider = provider;
        this.userRepositoryProvider = provider2;
        this.userControllerProvider = provider3;
        this.sharesProvider = provider4;
    }

    @Override
    public ProfileViewModel get() {
        return newInstance((GeneralRepository) this.generalRepositoryProvider.get(), (UserRepository) this.userRepositoryProvider.get(), (UserController) this.userControllerProvider.get(), (SharedPrefs) this.sharesProvider.get());
    }

    public static ProfileViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new ProfileViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static ProfileViewModel newInstance(GeneralRepository generalRepository, UserRepository userRepository, UserController userController, SharedPrefs sharedPrefs) {
        return new ProfileViewModel(generalRepository, userRepository, userController, sharedPrefs);
    }
}
