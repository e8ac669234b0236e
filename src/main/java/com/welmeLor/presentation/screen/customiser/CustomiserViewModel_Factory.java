/*
 * A Dagger Factory that builds a CustomiserViewModel from four Providers. create only stores the
 * Providers. Each get call asks every Provider for a value, casts it to the matching constructor
 * parameter type, and passes the values to newInstance, which calls the constructor directly.
 */
package com.welmeLor.presentation.screen.customiser;

import app.cart.MenuRepository;
import app.menu.state.CartState;
import prefs.SharedPrefs;
import user.UserController;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomiserViewModel_Factory implements Factory
{

    /**
     * Supplies the CartState argument, which is passed third to the constructor.
     */
    private final Provider menuControllerProvider;
    private final Provider menuRepositoryProvider;
    private final Provider sharesProvider;
    private final Provider userControllerProvider;

    public CustomiserViewModel_Factory(Provider menuRepositoryProvider, Provider userControllerProvider, Provider menuControllerProvider, Provider sharesProvider)
    {
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.userControllerProvider = userControllerProvider;
        this.menuControllerProvider = menuControllerProvider;
        this.sharesProvider = sharesProvider;
    }

    /**
     * A static entry point that wraps the Providers without resolving any of them.
     */
    public static CustomiserViewModel_Factory create(Provider menuRepositoryProvider, Provider userControllerProvider, Provider menuControllerProvider, Provider sharesProvider)
    {
        return new CustomiserViewModel_Factory(menuRepositoryProvider, userControllerProvider, menuControllerProvider, sharesProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, without touching the
     * Providers.
     */
    public static CustomiserViewModel newInstance(MenuRepository menuRepository, UserController userController, CartState menuState, SharedPrefs sharedPrefs)
    {
        return new CustomiserViewModel(menuRepository, userController, menuState, sharedPrefs);
    }

    @Override
    public CustomiserViewModel get()
    {
        // Providers are read in constructor-argument order. A Provider that returns the wrong type
        // fails its cast here. Every call constructs a new view model, although the Providers may
        // hand back shared dependency instances.
        return newInstance((MenuRepository) menuRepositoryProvider.get(), (UserController) userControllerProvider.get(), (CartState) menuControllerProvider.get(), (SharedPrefs) sharesProvider.get());
    }
}
