/*
 * Groups two nested holders for HomeViewModel. KeyModule.provide always returns true, and
 * BindsModule declares binding HomeViewModel as a ViewModel. Private constructors keep outside
 * code from creating instances.
 */
package com.welmeLor.presentation.screen.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
   private HomeViewModel_HiltModules() {
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(HomeViewModel viewModel);
   }
}
