/*
 * Runs one of five no-argument actions chosen by variant. Variants 0 and 1 are the preview close
 * and confirm handlers of the first singleton holder, and 2 and 3 are those of the second. Any
 * other value, such as 4 or -1, returns GuidedOfferScreenKt.emptyCallback().
 */
package com.welmeLor.presentation.screen.guided_offers;

import kotlin.jvm.functions.Function0;

public final class GuidedOfferSingletonLambda implements Function0 {
   // Selects which lambda body invoke() runs.
   public final int variant;

   public GuidedOfferSingletonLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            return ComposableSingletons$GuidedOfferScreenUIKt$1.previewOnClose();
         case 1:
            return ComposableSingletons$GuidedOfferScreenUIKt$1.previewOnConfirm();
         case 2:
            return ComposableSingletons$GuidedOfferScreenUIKt$2.previewOnClose();
         case 3:
            return ComposableSingletons$GuidedOfferScreenUIKt$2.previewOnConfirm();
         default:
            return GuidedOfferScreenKt.emptyCallback();
      }
   }
}
