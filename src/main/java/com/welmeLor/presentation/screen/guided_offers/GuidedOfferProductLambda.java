/*
 * Forwards a product and an int quantity to a preview product change handler. Variant 0 uses the
 * first singleton holder, and any other value uses the second.
 */
package com.welmeLor.presentation.screen.guided_offers;

import com.welmeLor.data.model.menu.product.Product;

import kotlin.jvm.functions.Function2;

public final class GuidedOfferProductLambda implements Function2 {
   // Selects which lambda body invoke() runs.
   public final int variant;

   public GuidedOfferProductLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object productArg, Object quantityArg) {
      int variant = this.variant;
      Product product = (Product) productArg;
      // Both arguments are cast before the switch, so a wrongly typed argument or a null quantity
      // fails for every variant.
      int quantity = (Integer) quantityArg;
      switch (variant) {
         case 0:
            return ComposableSingletons$GuidedOfferScreenUIKt$1.previewOnProductChange(product, quantity);
         default:
            return ComposableSingletons$GuidedOfferScreenUIKt$2.previewOnProductChange(product, quantity);
      }
   }
}
