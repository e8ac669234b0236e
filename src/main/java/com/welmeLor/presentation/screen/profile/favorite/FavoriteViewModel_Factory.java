/*
 * Constructs FavoriteViewModel for dependency injection from five providers supplying a
 * UserRepository, MenuRepository, UserController, CartState and SharedPrefs. create only stores
 * the providers. get asks every provider for a value on each call and passes them through
 * newInstance, so each get builds a new view model. Whether the dependencies themselves are shared
 * depends on the providers.
 */
package com.welmeLor.presentation.screen.profile.favorite;

import javax.inject.Provider;
import app.cart.MenuRepository;
import app.menu.state.CartState;
import prefs.SharedPrefs;
import user.UserController;
import com.welmeLor.domain.repository.user.UserRepository;
import dagger.internal.Factory;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider userRepositoryProvider;

  private final Provider menuRepositoryProvider;

  private final Provider userControllerProvider;

  /**
   * Its value is cast to CartState and becomes the view model's fourth constructor argument.
   */
  private final Provider menuControllerProvider;

  private final Provider sharesProvider;

  public FavoriteViewModel_Factory(Provider userRepositoryProvider,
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
  public FavoriteViewModel get() {
    // Providers are called in argument order, user repository first and prefs last. Since they are
    // raw types, a wrong result throws ClassCastException here, and the providers after it are not
    // called.
    return newInstance((UserRepository) userRepositoryProvider.get(), (MenuRepository) menuRepositoryProvider.get(), (UserController) userControllerProvider.get(), (CartState) menuControllerProvider.get(), (SharedPrefs) sharesProvider.get());
  }

  public static FavoriteViewModel_Factory create(
      Provider userRepositoryProvider,
      Provider menuRepositoryProvider,
      Provider userControllerProvider,
      Provider menuControllerProvider, Provider sharesProvider) {
    return new FavoriteViewModel_Factory(userRepositoryProvider, menuRepositoryProvider, userControllerProvider, menuControllerProvider, sharesProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the view model without providers.
   * The argument order matches the constructor, with CartState fourth.
   */
  public static FavoriteViewModel newInstance(UserRepository userRepository,
      MenuRepository menuRepository, UserController userController, CartState menuController,
      SharedPrefs shares) {
    return new FavoriteViewModel(userRepository, menuRepository, userController, menuController, shares);
  }
}
