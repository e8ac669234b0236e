/*
 * Dagger factory that builds an AddressesViewModel from five injected providers, which are stored
 * at construction. Each get() asks every provider for a value, casts it to the constructor's
 * parameter type and passes it to newInstance. Every call therefore yields a new view model built
 * from whatever the providers return at that moment. The static create and newInstance offer the
 * same construction without an existing factory.
 */
package com.welmeLor.presentation.screen.profile.address;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.menu.state.CartState;
import com.welmeLor.domain.repository.user.UserRepository;
import user.UserController;
import prefs.SharedPrefs;
import app.cart.MenuRepository;

public final class AddressesViewModel_Factory implements Factory {
  private final Provider userRepositoryProvider;

  private final Provider menuRepositoryProvider;

  private final Provider userControllerProvider;

  private final Provider menuControllerProvider;

  private final Provider sharesProvider;

  public AddressesViewModel_Factory(Provider userRepositoryProvider,
      Provider menuRepositoryProvider,
      Provider userControllerProvider,
      Provider menuControllerProvider, Provider sharesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public AddressesViewModel get() {
    // Arguments are resolved in constructor order: user repository, menu repository, user
    // controller, CartState from menuControllerProvider, then shared prefs. A provider returning a
    // value of the wrong type throws ClassCastException here.
    return newInstance((UserRepository) userRepositoryProvider.get(), (MenuRepository) menuRepositoryProvider.get(), (UserController) userControllerProvider.get(), (CartState) menuControllerProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  public static AddressesViewModel_Factory create(Provider userRepositoryProvider,
      Provider menuRepositoryProvider,
      Provider userControllerProvider,
      Provider menuControllerProvider, Provider sharesProvider) {
    return new AddressesViewModel_Factory(userRepositoryProvider, menuRepositoryProvider, userControllerProvider, menuControllerProvider, sharesProvider);
  }

  /**
   * Forwards the five arguments to the constructor in the same order, with no providers involved.
   */
  public static AddressesViewModel newInstance(UserRepository userRepository,
      MenuRepository menuRepository, UserController userController, CartState menuController,
      SharedPrefs shares) {
    return new AddressesViewModel(userRepository, menuRepository, userController, menuController, shares);
  }
}
