/*
 * Supplies the boolean key for GuidedOfferViewModel as a factory. get boxes the result of provide,
 * which delegates to KeyModule.provide and so yields true.
 */
package com.welmeLor.presentation.screen.guided_offers;

public final class GuidedOfferViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
   @Override
   public Boolean get() {
      return provide();
   }

   public static GuidedOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return GuidedOfferViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return GuidedOfferViewModel_HiltModules.KeyModule.provide();
   }

   /**
    * The JVM initialises this holder, and so creates INSTANCE, on the first call to create. Every
    * later call returns that same object.
    */
   public static final class InstanceHolder {
      private static final GuidedOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuidedOfferViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
