package com.welmeLor.presentation.screen.profile.orders;

import com.welmeLor.domain.repository.user.UserRepository;

import app.cart.MenuRepository;

import app.menu.state.CartState;

import prefs.SharedPrefs;

import user.UserController;

/**
 * Builds an OrdersViewModel from five providers, fetching each dependency again on every get call.
 */
public final class OrdersViewModel_Factory implements ha.c_2 {
    private final Xa.a_2 userRepositoryProvider;

    private final Xa.a_2 menuRepositoryProvider;

    private final Xa.a_2 userControllerProvider;

    /**
     * Whatever its name suggests, this provider must yield a CartState, because get casts its
     * result to that type.
     */
    private final Xa.a_2 menuControllerProvider;

    private final Xa.a_2 sharesProvider;

    public OrdersViewModel_Factory(Xa.a_2 userRepositoryProvider,
                                   Xa.a_2 menuRepositoryProvider,
                                   Xa.a_2 userControllerProvider,
                                   Xa.a_2 menuControllerProvider,
                                   Xa.a_2 sharesProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.userControllerProvider = userControllerProvider;
        this.menuControllerProvider = menuControllerProvider;
        this.sharesProvider = sharesProvider;
    }

    @Override
    public OrdersViewModel get() {
        // The argument order must match newInstance: user repository, menu repository, controller,
        // cart state, prefs. A provider wired to another type throws ClassCastException here.
        return newInstance((UserRepository) userRepositoryProvider.get(), (MenuRepository) menuRepositoryProvider.get(), (UserController) userControllerProvider.get(), (CartState) menuControllerProvider.get(), (SharedPrefs) sharesProvider.get());
    }

    public static OrdersViewModel_Factory create(
            Xa.a_2 userRepositoryProvider,
            Xa.a_2 menuRepositoryProvider,
            Xa.a_2 userControllerProvider,
            Xa.a_2 menuControllerProvider,
            Xa.a_2 sharesProvider) {
        return new OrdersViewModel_Factory(userRepositoryProvider, menuRepositoryProvider, userControllerProvider, menuControllerProvider, sharesProvider);
    }

    /**
     * This is static so callers holding resolved dependencies can build the view model directly.
     */
    public static OrdersViewModel newInstance(UserRepository userRepository,
                                              MenuRepository menuRepository,
                                              UserController userController,
                                              CartState menuController, SharedPrefs shared) {
        return new OrdersViewModel(userRepository, menuRepository, userController, menuController, shared);
    }
}
