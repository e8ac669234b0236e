/*
 * Builds HomeViewModel instances from seven providers for the dependency injection graph. get asks
 * each provider for one value per call, in field order, casts it to the expected type and passes
 * it to newInstance, so every call constructs a new view model. create only wraps the providers in
 * a new factory. newInstance builds a view model directly from ready values.
 */
package com.welmeLor.presentation.screen.home;

import datasource.GeneralRepository;
import app.cart.MenuRepository;
import app.menu.state.CartState;
import user.UserController;
import device.DeviceController;
import prefs.SharedPrefs;

import com.welmeLor.domain.repository.user.UserRepository;

public final class HomeViewModel_Factory implements dagger.internal.Factory {
   /**
    * The providers are raw types, and nothing checks them when the factory is built. A provider
    * bound to the wrong type, or two providers swapped in create, fails only as a
    * ClassCastException inside get.
    */
   private final javax.inject.Provider generalRepositoryProvider;
   private final javax.inject.Provider userRepositoryProvider;
   private final javax.inject.Provider menuRepositoryProvider;
   private final javax.inject.Provider menuControllerProvider;
   private final javax.inject.Provider userControllerProvider;
   private final javax.inject.Provider deviceControllerProvider;
   private final javax.inject.Provider sharesProvider;

   public HomeViewModel_Factory(
      javax.inject.Provider generalRepositoryProvider,
      javax.inject.Provider userRepositoryProvider,
      javax.inject.Provider menuRepositoryProvider,
      javax.inject.Provider menuControllerProvider,
      javax.inject.Provider userControllerProvider,
      javax.inject.Provider deviceControllerProvider,
      javax.inject.Provider sharesProvider
   ) {
      this.generalRepositoryProvider = generalRepositoryProvider;
      this.userRepositoryProvider = userRepositoryProvider;
      this.menuRepositoryProvider = menuRepositoryProvider;
      this.menuControllerProvider = menuControllerProvider;
      this.userControllerProvider = userControllerProvider;
      this.deviceControllerProvider = deviceControllerProvider;
      this.sharesProvider = sharesProvider;
   }

   @Override
   public HomeViewModel get() {
      // The cast order must follow the newInstance parameter order, which in turn follows the
      // HomeViewModel constructor. That order is general repository, user repository, menu
      // repository, cart state, user controller, device controller, then shared prefs.
      return newInstance(
         (GeneralRepository) this.generalRepositoryProvider.get(),
         (UserRepository) this.userRepositoryProvider.get(),
         (MenuRepository) this.menuRepositoryProvider.get(),
         (CartState) this.menuControllerProvider.get(),
         (UserController) this.userControllerProvider.get(),
         (DeviceController) this.deviceControllerProvider.get(),
         (SharedPrefs) this.sharesProvider.get()
      );
   }

   public static HomeViewModel_Factory create(
      javax.inject.Provider generalRepositoryProvider,
      javax.inject.Provider userRepositoryProvider,
      javax.inject.Provider menuRepositoryProvider,
      javax.inject.Provider menuControllerProvider,
      javax.inject.Provider userControllerProvider,
      javax.inject.Provider deviceControllerProvider,
      javax.inject.Provider sharesProvider
   ) {
      return new HomeViewModel_Factory(generalRepositoryProvider, userRepositoryProvider, menuRepositoryProvider,
            menuControllerProvider, userControllerProvider, deviceControllerProvider, sharesProvider);
   }

   /**
    * The parameter named repository receives the value from userRepositoryProvider and is passed
    * second to the HomeViewModel constructor.
    */
   public static HomeViewModel newInstance(
      GeneralRepository generalRepository,
      UserRepository repository,
      MenuRepository menuRepository,
      CartState menuController,
      UserController userController,
      DeviceController deviceController,
      SharedPrefs shares
   ) {
      return new HomeViewModel(generalRepository, repository, menuRepository, menuController, userController,
            deviceController, shares);
   }
}
