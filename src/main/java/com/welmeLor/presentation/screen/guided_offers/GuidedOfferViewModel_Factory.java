/*
 * Builds GuidedOfferViewModel instances from four providers for the dependency injection graph.
 * get asks each provider for one value per call, in field order, casts it and hands it to
 * newInstance, so every call constructs a new view model. create wraps the providers in a factory,
 * while newInstance builds a view model directly from ready values.
 */
package com.welmeLor.presentation.screen.guided_offers;

import app.cart.MenuRepository;
import app.menu.state.CartState;

import user.UserController;
import prefs.SharedPrefs;

public final class GuidedOfferViewModel_Factory implements dagger.internal.Factory {
   /**
    * The providers are raw types. A provider bound to the wrong type is only detected by the
    * ClassCastException in get, not when the factory is created.
    */
   private final javax.inject.Provider menuRepositoryProvider;
   private final javax.inject.Provider userControllerProvider;
   private final javax.inject.Provider menuControllerProvider;
   private final javax.inject.Provider sharesProvider;

   public GuidedOfferViewModel_Factory(javax.inject.Provider menuRepositoryProvider, javax.inject.Provider userControllerProvider, javax.inject.Provider menuControllerProvider, javax.inject.Provider sharesProvider) {
      this.menuRepositoryProvider = menuRepositoryProvider;
      this.userControllerProvider = userControllerProvider;
      this.menuControllerProvider = menuControllerProvider;
      this.sharesProvider = sharesProvider;
   }

   @Override
   public GuidedOfferViewModel get() {
      return newInstance(
         (MenuRepository) this.menuRepositoryProvider.get(),
         (UserController) this.userControllerProvider.get(),
         (CartState) this.menuControllerProvider.get(),
         (SharedPrefs) this.sharesProvider.get()
      );
   }

   public static GuidedOfferViewModel_Factory create(
      javax.inject.Provider menuRepositoryProvider,
      javax.inject.Provider userControllerProvider,
      javax.inject.Provider menuControllerProvider,
      javax.inject.Provider sharesProvider
   ) {
      return new GuidedOfferViewModel_Factory(menuRepositoryProvider, userControllerProvider, menuControllerProvider, sharesProvider);
   }

   public static GuidedOfferViewModel newInstance(
      MenuRepository menuRepository,
      UserController userController,
      CartState menuController,
      SharedPrefs shares
   ) {
      return new GuidedOfferViewModel(menuRepository, userController, menuController, shares);
   }
}
