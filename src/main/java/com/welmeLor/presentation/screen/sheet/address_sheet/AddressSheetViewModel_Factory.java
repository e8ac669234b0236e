/*
 * Dagger factory that builds an AddressSheetViewModel from three providers. create only wraps the
 * providers and calls none of them. Each get call asks every provider for a value and passes the
 * three, in controller, repository, prefs order, to newInstance, which calls the constructor. This
 * class caches nothing, so whether repeated get calls share dependencies is decided by the
 * providers.
 */
package com.welmeLor.presentation.screen.sheet.address_sheet;

import javax.inject.Provider;

import com.welmeLor.domain.repository.user.UserRepository;

import prefs.SharedPrefs;

import user.UserController;

public final class AddressSheetViewModel_Factory implements dagger.internal.Factory {
    private final Provider userControllerProvider;
    private final Provider userRepositoryProvider;
    /**
     * Holds the SharedPrefs provider, which arrives as the third constructor argument.
     */
    private final Provider sharesProvider;

    public AddressSheetViewModel_Factory(Provider userControllerProvider, Provider userRepositoryProvider, Provider sharedPrefsProvider) {
        this.userControllerProvider = userControllerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        sharesProvider = sharedPrefsProvider;
    }

    public static AddressSheetViewModel_Factory create(Provider userControllerProvider, Provider userRepositoryProvider, Provider sharedPrefsProvider) {
        return new AddressSheetViewModel_Factory(userControllerProvider, userRepositoryProvider, sharedPrefsProvider);
    }

    public static AddressSheetViewModel newInstance(UserController userController, UserRepository userRepository, SharedPrefs sharedPrefs) {
        return new AddressSheetViewModel(userController, userRepository, sharedPrefs);
    }

    @Override
    public AddressSheetViewModel get() {
        // The providers are raw, so these casts are checked only at run time. A provider that
        // returns the wrong type fails here with ClassCastException.
        return newInstance((UserController) userControllerProvider.get(), (UserRepository) userRepositoryProvider.get(), (SharedPrefs) sharesProvider.get());
    }
}
