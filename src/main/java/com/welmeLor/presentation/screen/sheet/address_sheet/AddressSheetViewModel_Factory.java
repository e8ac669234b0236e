package com.welmeLor.presentation.screen.sheet.address_sheet;

import Xa.a_2;

import com.welmeLor.domain.repository.user.UserRepository;

import prefs.SharedPrefs;

import user.UserController;

/**
 * Builds a new AddressSheetViewModel on every get(), asking each provider for its instance at that
 * moment rather than at construction.
 */
public final class AddressSheetViewModel_Factory implements ha.c_2 {
    private final a_2 userControllerProvider;
    private final a_2 userRepositoryProvider;
    private final a_2 sharesProvider;

    /**
     * The providers are untyped, so passing them in the wrong order compiles but throws
     * ClassCastException in get().
     */
    public AddressSheetViewModel_Factory(a_2 userControllerProvider, a_2 userRepositoryProvider, a_2 sharedPrefsProvider) {
        this.userControllerProvider = userControllerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        sharesProvider = sharedPrefsProvider;
    }

    public static AddressSheetViewModel_Factory create(a_2 userControllerProvider, a_2 userRepositoryProvider, a_2 sharedPrefsProvider) {
        return new AddressSheetViewModel_Factory(userControllerProvider, userRepositoryProvider, sharedPrefsProvider);
    }

    public static AddressSheetViewModel newInstance(UserController userController, UserRepository userRepository, SharedPrefs sharedPrefs) {
        return new AddressSheetViewModel(userController, userRepository, sharedPrefs);
    }

    @Override
    public AddressSheetViewModel get() {
        return newInstance((UserController) userControllerProvider.get(), (UserRepository) userRepositoryProvider.get(), (SharedPrefs) sharesProvider.get());
    }
}
