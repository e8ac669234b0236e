/*
 * Groups two nested holders for GuidedOfferViewModel. KeyModule.provide always returns true, and
 * BindsModule declares binding it as a ViewModel. Private constructors keep outside code from
 * creating instances of any of these classes.
 */
package com.welmeLor.presentation.screen.guided_offers;

import androidx.lifecycle.ViewModel;

public final class GuidedOfferViewModel_HiltModules {
   private GuidedOfferViewModel_HiltModules() {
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

      public abstract ViewModel binds(GuidedOfferViewModel viewModel);
   }
}
