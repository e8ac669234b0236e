/*
 * Builds TrackerViewModel instances for dagger from seven Providers, asking each provider for a
 * value on every get call. create wraps the providers in a new factory. get casts each provider's
 * value to the type newInstance expects, and newInstance calls the TrackerViewModel constructor
 * directly. The constructor's parameter order is therefore the one order that get, create and
 * newInstance must all match.
 */
package com.welmeLor.presentation.screen.other.tracker;

import datasource.GeneralRepository;

import javax.inject.Provider;

import app.cart.MenuRepository;

import app.menu.state.CartState;

import device.DeviceController;

import dagger.internal.Factory;

import prefs.SharedPrefs;

import user.UserController;

import com.welmeLor.domain.repository.user.UserRepository;

public final class TrackerViewModel_Factory implements Factory {
    /**
     * The fields are declared in a different order from the constructor parameters; only their
     * names tie each provider to its argument.
     */
    private final Provider deviceControllerProvider;

    private final Provider generalRepositoryProvider;

    private final Provider menuRepoProvider;

    /**
     * Its value is cast to CartState, not a controller type, and passed fourth.
     */
    private final Provider menuControllerProvider;

    /**
     * Supplies the SharedPrefs, which is passed last.
     */
    private final Provider sharesProvider;

    private final Provider userControllerProvider;

    private final Provider userRepositoryProvider;

    public TrackerViewModel_Factory(Provider generalRepositoryProvider, Provider menuRepoProvider, Provider userRepositoryProvider, Provider menuControllerProvider, Provider userControllerProvider, Provider deviceControllerProvider, Provider sharesProvider) {
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.menuRepoProvider = menuRepoProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.menuControllerProvider = menuControllerProvider;
        this.userControllerProvider = userControllerProvider;
        this.deviceControllerProvider = deviceControllerProvider;
        this.sharesProvider = sharesProvider;
    }

    @Override
    public TrackerViewModel get() {
        // Each provider is asked in argument order, general repository first and shared prefs
        // last. A provider returning the wrong type fails here with ClassCastException.
        return newInstance((GeneralRepository) this.generalRepositoryProvider.get(), (MenuRepository) this.menuRepoProvider.get(), (UserRepository) this.userRepositoryProvider.get(), (CartState) this.menuControllerProvider.get(), (UserController) this.userControllerProvider.get(), (DeviceController) this.deviceControllerProvider.get(), (SharedPrefs) this.sharesProvider.get());
    }

    /**
     * Returns a new factory on each call; no instance is cached.
     */
    public static TrackerViewModel_Factory create(Provider generalRepositoryProvider, Provider menuRepoProvider, Provider userRepositoryProvider, Provider menuControllerProvider, Provider userControllerProvider, Provider deviceControllerProvider, Provider sharesProvider) {
        return new TrackerViewModel_Factory(generalRepositoryProvider, menuRepoProvider, userRepositoryProvider, menuControllerProvider, userControllerProvider, deviceControllerProvider, sharesProvider);
    }

    /**
     * Takes dependencies that are already resolved and does not touch any provider.
     */
    public static TrackerViewModel newInstance(GeneralRepository generalRepository, MenuRepository menuRepo, UserRepository userRepository, CartState menuController, UserController userController, DeviceController deviceController, SharedPrefs shares) {
        return new TrackerViewModel(generalRepository, menuRepo, userRepository, menuController, userController, deviceController, shares);
    }
}
