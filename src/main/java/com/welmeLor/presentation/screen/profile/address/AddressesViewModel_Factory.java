package com.welmeLor.presentation.screen.profile.address;

import app.menu.state.CartState;
import com.welmeLor.domain.repository.user.UserRepository;
import user.UserController;
import prefs.SharedPrefs;
import app.cart.MenuRepository;

/**
 * Builds an AddressesViewModel from five providers. Each get() asks every provider for a fresh
 * value, so any sharing of instances depends on the providers passed in.
 */
public final class AddressesViewModel_Factory implements ha.c_2 {
  private final Xa.a_2 userRepositoryProvider;

  private final Xa.a_2 menuRepositoryProvider;

  private final Xa.a_2 userControllerProvider;

  private final Xa.a_2 menuControllerProvider;

  private final Xa.a_2 sharesProvider;

  public AddressesViewModel_Factory(Xa.a_2 userRepositoryProvider,
      Xa.a_2 menuRepositoryProvider,
      Xa.a_2 userControllerProvider,
      Xa.a_2 menuControllerProvider, Xa.a_2 sharesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public AddressesViewModel get() {
    // The casts are not checked until this call. A provider bound to the wrong type fails here
    // with ClassCastException. menuControllerProvider must yield a CartState.
    return newInstance((UserRepository) userRepositoryProvider.get(), (MenuRepository) menuRepositoryProvider.get(), (UserController) userControllerProvider.get(), (CartState) menuControllerProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  public static AddressesViewModel_Factory create(Xa.a_2 userRepositoryProvider,
      Xa.a_2 menuRepositoryProvider,
      Xa.a_2 userControllerProvider,
      Xa.a_2 menuControllerProvider, Xa.a_2 sharesProvider) {
    return new AddressesViewModel_Factory(userRepositoryProvider, menuRepositoryProvider, userControllerProvider, menuControllerProvider, sharesProvider);
  }

  /**
   * Builds the view model directly from ready instances, without going through any provider.
   */
  public static AddressesViewModel newInstance(UserRepository userRepository,
      MenuRepository menuRepository, UserController userController, CartState menuController,
      SharedPrefs shares) {
    return new AddressesViewModel(userRepository, menuRepository, userController, menuController, shares);
  }
}
