/*
 * Builds RedeemViewModel instances for the dependency injection graph. get asks each of the three
 * providers once, in the order repository, user controller, shared prefs, casts the values and
 * passes them to newInstance, which calls the constructor directly. Each get returns a new view
 * model; whether its dependencies are shared depends on the providers' own scoping. create only
 * wraps the providers and looks nothing up.
 */
package com.welmeLor.presentation.screen.profile.loyalty.redeem;

import javax.inject.Provider;
import dagger.internal.Factory;
import datasource.GeneralRepository;

import prefs.SharedPrefs;

import user.UserController;

public final class RedeemViewModel_Factory implements Factory {
    private final Provider generalRepositoryProvider;

    private final Provider userControllerProvider;

    private final Provider sharesProvider;

    public RedeemViewModel_Factory(Provider generalRepositoryProvider,
                                   Provider userControllerProvider,
                                   Provider sharesProvider) {
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.userControllerProvider = userControllerProvider;
        this.sharesProvider = sharesProvider;
    }

    @Override
    public RedeemViewModel get() {
        // A provider yielding the wrong type fails here with ClassCastException, not when create
        // is called.
        return newInstance((GeneralRepository) generalRepositoryProvider.get(), (UserController) userControllerProvider.get(), (SharedPrefs) sharesProvider.get());
    }

    public static RedeemViewModel_Factory create(
            Provider generalRepositoryProvider,
            Provider userControllerProvider,
            Provider sharesProvider) {
        return new RedeemViewModel_Factory(generalRepositoryProvider, userControllerProvider, sharesProvider);
    }

    public static RedeemViewModel newInstance(GeneralRepository generalRepository,
                                              UserController userController, SharedPrefs shared) {
        return new RedeemViewModel(generalRepository, userController, shared);
    }
}
