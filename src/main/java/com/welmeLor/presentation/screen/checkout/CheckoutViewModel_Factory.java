/*
 * Builds CheckoutViewModel instances for Dagger from seven providers, one per constructor
 * dependency. create wraps the providers in a new factory. Each get call pulls a value from every
 * provider and passes the values to newInstance, which calls the view model constructor. Whether
 * those values are new or shared objects depends on each provider's binding, not on this class.
 */
package com.welmeLor.presentation.screen.checkout;

import app.auth.AuthRepository;
import app.menu.state.CartState;
import com.welmeLor.domain.repository.user.UserRepository;
import dagger.internal.Factory;
import datasource.GeneralRepository;
import javax.inject.Provider;
import app.cart.MenuRepository;
import prefs.SharedPrefs;
import user.UserController;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * The fields are final and set once. get reads them in constructor order: menu repository,
   * general repository, user repository, auth repository, user controller, cart state, shared
   * prefs.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserController> userControllerProvider;

  /**
   * Named for a menu controller but typed as CartState; it feeds the controller parameter of
   * newInstance, the sixth constructor argument.
   */
  private final Provider<CartState> menuControllerProvider;

  private final Provider<SharedPrefs> sharesProvider;

  public CheckoutViewModel_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserController> userControllerProvider,
      Provider<CartState> menuControllerProvider, Provider<SharedPrefs> sharesProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // The providers are called in field order on every get, so two calls build two view models. A
    // provider that throws stops construction before the CheckoutViewModel constructor runs.
    return newInstance(menuRepositoryProvider.get(), generalRepositoryProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), userControllerProvider.get(), menuControllerProvider.get(), sharesProvider.get());
  }

  public static CheckoutViewModel_Factory create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserController> userControllerProvider,
      Provider<CartState> menuControllerProvider, Provider<SharedPrefs> sharesProvider) {
    return new CheckoutViewModel_Factory(menuRepositoryProvider, generalRepositoryProvider, userRepositoryProvider, authRepositoryProvider, userControllerProvider, menuControllerProvider, sharesProvider);
  }

  /**
   * Static, so code that already holds resolved dependencies can build a view model without
   * providers. Arguments go straight to the constructor in the order listed here.
   */
  public static CheckoutViewModel newInstance(MenuRepository menuRepository,
      GeneralRepository generalRepository, UserRepository repository, AuthRepository authRepository,
      UserController userController, CartState controller, SharedPrefs shares) {
    return new CheckoutViewModel(menuRepository, generalRepository, repository, authRepository, userController, controller, shares);
  }
}
