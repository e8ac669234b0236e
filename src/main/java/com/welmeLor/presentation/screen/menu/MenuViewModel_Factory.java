/*
 * A Dagger factory for MenuViewModel. It holds one provider per constructor dependency, and on
 * every get it asks each provider for a value and builds a new view model through newInstance.
 */
package com.welmeLor.presentation.screen.menu;

import app.menu.state.CartState;

import com.welmeLor.domain.repository.user.UserRepository;

import prefs.SharedPrefs;
import app.cart.MenuRepository;
import user.UserController;

public final class MenuViewModel_Factory implements dagger.internal.Factory {
    private final javax.inject.Provider menuRepositoryProvider;
    /**
     * Despite its name, the value from this provider is cast to CartState when the view model is
     * built.
     */
    private final javax.inject.Provider menuControllerProvider;
    private final javax.inject.Provider sharesProvider;
    private final javax.inject.Provider userControllerProvider;
    private final javax.inject.Provider userRepositoryProvider;

    /**
     * Each call constructs a new MenuViewModel, and whether the dependencies are shared depends on
     * the providers. Arguments are reordered to the view model's constructor order: menu
     * repository, user repository, cart state, user controller, prefs.
     */
    @Override
    public MenuViewModel get() {
        return newInstance((MenuRepository) this.menuRepositoryProvider.get(), (UserRepository) this.userRepositoryProvider.get(), (CartState) this.menuControllerProvider.get(), (UserController) this.userControllerProvider.get(), (SharedPrefs) this.sharesProvider.get());
    }

    /**
     * Parameter order here, also used by create, differs from field declaration order, so callers
     * must pass the providers in this sequence.
     */
    public MenuViewModel_Factory(javax.inject.Provider menuRepositoryProvider, javax.inject.Provider userRepositoryProvider, javax.inject.Provider menuControllerProvider, javax.inject.Provider userControllerProvider, javax.inject.Provider sharesProvider) {
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.menuControllerProvider = menuControllerProvider;
        this.userControllerProvider = userControllerProvider;
        this.sharesProvider = sharesProvider;
    }

    public static MenuViewModel_Factory create(javax.inject.Provider menuRepositoryProvider, javax.inject.Provider userRepositoryProvider, javax.inject.Provider menuControllerProvider, javax.inject.Provider userControllerProvider, javax.inject.Provider sharesProvider) {
        return new MenuViewModel_Factory(menuRepositoryProvider, userRepositoryProvider, menuControllerProvider, userControllerProvider, sharesProvider);
    }

    /**
     * Lets code build the view model directly from resolved dependencies, without providers.
     */
    public static MenuViewModel newInstance(MenuRepository menuRepository, UserRepository userRepository, CartState cartState, UserController userController, SharedPrefs sharedPrefs) {
        return new MenuViewModel(menuRepository, userRepository, cartState, userController, sharedPrefs);
    }
}
