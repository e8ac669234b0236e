package com.welmeLor.presentation.screen.home;

import datasource.GeneralRepository;
import app.cart.MenuRepository;
import app.menu.state.CartState;
import user.UserController;
import app.device.DeviceController;
import prefs.SharedPrefs;

import com.welmeLor.domain.repository.user.UserRepository;

/**
 * Builds HomeViewModel by querying all seven providers on every get(). Whether instances are
 * reused depends on how the providers are scoped.
 */
public final class HomeViewModel_Factory implements ha.c_2 {
   private final Xa.a_2 generalRepositoryProvider;
   private final Xa.a_2 userRepositoryProvider;
   private final Xa.a_2 menuRepositoryProvider;
   private final Xa.a_2 menuControllerProvider;
   private final Xa.a_2 userControllerProvider;
   private final Xa.a_2 deviceControllerProvider;
   private final Xa.a_2 sharesProvider;

   public HomeViewModel_Factory(
      Xa.a_2 generalRepositoryProvider,
      Xa.a_2 userRepositoryProvider,
      Xa.a_2 menuRepositoryProvider,
      Xa.a_2 menuControllerProvider,
      Xa.a_2 userControllerProvider,
      Xa.a_2 deviceControllerProvider,
      Xa.a_2 sharesProvider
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
      // The casts follow the HomeViewModel constructor order. A provider that supplies a different
      // type throws ClassCastException here.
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

   /**
    * Only stores the providers. Nothing is resolved until get() is called.
    */
   public static HomeViewModel_Factory create(
      Xa.a_2 generalRepositoryProvider,
      Xa.a_2 userRepositoryProvider,
      Xa.a_2 menuRepositoryProvider,
      Xa.a_2 menuControllerProvider,
      Xa.a_2 userControllerProvider,
      Xa.a_2 deviceControllerProvider,
      Xa.a_2 sharesProvider
   ) {
      return new HomeViewModel_Factory(generalRepositoryProvider, userRepositoryProvider, menuRepositoryProvider,
            menuControllerProvider, userControllerProvider, deviceControllerProvider, sharesProvider);
   }

   /**
    * Each parameter has a distinct type, so reordering them stops compilation instead of silently
    * swapping dependencies.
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
