/*
 * Forwards an int index to a preview selection handler. Variant 0 uses the first singleton holder,
 * and any other value, such as 1 or 5, uses the second.
 */
package com.welmeLor.presentation.screen.guided_offers;

import kotlin.jvm.functions.Function1;

public final class GuidedOfferIndexLambda implements Function1 {
   // Selects which lambda body invoke() runs.
   public final int variant;

   public GuidedOfferIndexLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object indexArg) {
      int variant = this.variant;
      // A null index throws NullPointerException here, before any branch runs.
      int index = (Integer) indexArg;
      switch (variant) {
         case 0:
            return ComposableSingletons$GuidedOfferScreenUIKt$1.previewOnSelect(index);
         default:
            return ComposableSingletons$GuidedOfferScreenUIKt$2.previewOnSelect(index);
      }
   }
}
