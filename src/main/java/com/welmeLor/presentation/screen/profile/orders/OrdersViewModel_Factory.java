/*
 * Builds OrdersViewModel instances for the dependency injection graph from five providers. get
 * asks each provider once, in the order user repository, menu repository, user controller, cart
 * state, shared prefs, casts the values and passes them positionally to newInstance, which calls
 * the constructor. The casts only run inside get, so a provider bound to the wrong type is found
 * only when a view model is first requested. create just stores the providers, and each get builds
 * a new view model.
 */
package com.welmeLor.presentation.screen.profile.orders;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.welmeLor.domain.repository.user.UserRepository;

import app.cart.MenuRepository;

import app.menu.state.CartState;

import prefs.SharedPrefs;

import user.UserController;

public final class OrdersViewModel_Factory implements Factory {
    private final Provider userRepositoryProvider;

    private final Provider menuRepositoryProvider;

    private final Provider userControllerProvider;

    /**
     * Supplies the CartState that becomes the view model's fourth constructor argument; the name
     * does not match the type it yields.
     */
    private final Provider menuControllerProvider;

    private final Provider sharesProvider;

    public OrdersViewModel_Factory(Provider userRepositoryProvider,
                                   Provider menuRepositoryProvider,
                                   Provider userControllerProvider,
                                   Provider menuControllerProvider,
                                   Provider sharesProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.userControllerProvider = userControllerProvider;
        this.menuControllerProvider = menuControllerProvider;
        this.sharesProvider = sharesProvider;
    }

    @Override
    public OrdersViewModel get() {
        // Argument order must match newInstance exactly. Swapping two providers of different types
        // throws ClassCastException here; the constructor is never reached.
        return newInstance((UserRepository) userRepositoryProvider.get(), (MenuRepository) menuRepositoryProvider.get(), (UserController) userControllerProvider.get(), (CartState) menuControllerProvider.get(), (SharedPrefs) sharesProvider.get());
    }

    public static OrdersViewModel_Factory create(
            Provider userRepositoryProvider,
            Provider menuRepositoryProvider,
            Provider userControllerProvider,
            Provider menuControllerProvider,
            Provider sharesProvider) {
        // Performs no lookups; providers are first read on the first get.
        return new OrdersViewModel_Factory(userRepositoryProvider, menuRepositoryProvider, userControllerProvider, menuControllerProvider, sharesProvider);
    }

    public static OrdersViewModel newInstance(UserRepository userRepository,
                                              MenuRepository menuRepository,
                                              UserController userController,
                                              CartState menuController, SharedPrefs shared) {
        return new OrdersViewModel(userRepository, menuRepository, userController, menuController, shared);
    }
}
