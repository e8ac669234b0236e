/*
 * Dagger factory for StartOrderSheetViewModel that holds one provider for each of four
 * dependencies: UserRepository, UserController, CartState and SharedPrefs. get resolves all four
 * at call time in that order and passes them to newInstance. newInstance calls the view model
 * constructor in the same order. create and the public constructor build the same factory.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import com.welmeLor.domain.repository.user.UserRepository;

import app.menu.state.CartState;

import prefs.SharedPrefs;

import user.UserController;

public final class StartOrderSheetViewModel_Factory implements dagger.internal.Factory<StartOrderSheetViewModel> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<UserController> userControllerProvider;

  /**
   * This provider yields a CartState, which newInstance receives as its cartState parameter.
   */
  private final javax.inject.Provider<CartState> menuControllerProvider;

  private final javax.inject.Provider<SharedPrefs> sharesProvider;

  public StartOrderSheetViewModel_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<UserController> userControllerProvider,
      javax.inject.Provider<CartState> menuControllerProvider, javax.inject.Provider<SharedPrefs> sharesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public StartOrderSheetViewModel get() {
    // Every provider is asked again on each get, so whether view models share these dependencies
    // depends only on how the providers are bound.
    return newInstance(userRepositoryProvider.get(), userControllerProvider.get(), menuControllerProvider.get(), sharesProvider.get());
  }

  public static StartOrderSheetViewModel_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<UserController> userControllerProvider,
      javax.inject.Provider<CartState> menuControllerProvider, javax.inject.Provider<SharedPrefs> sharesProvider) {
    return new StartOrderSheetViewModel_Factory(userRepositoryProvider, userControllerProvider, menuControllerProvider, sharesProvider);
  }

  /**
   * The four parameter types are all different, so passing arguments in the wrong order fails at
   * compile time rather than at run time.
   */
  public static StartOrderSheetViewModel newInstance(UserRepository userRepository,
      UserController userController, CartState cartState, SharedPrefs shares) {
    return new StartOrderSheetViewModel(userRepository, userController, cartState, shares);
  }
}
