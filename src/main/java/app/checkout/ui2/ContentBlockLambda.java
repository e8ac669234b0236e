/*
 * Holds the arguments of one CartUi.toggleChip call and replays them when invoked with a composer.
 * The received changed value is unboxed but ignored, and the stored changedFlags is sent with its
 * lowest bit set.
 */
package app.checkout.ui2;

import app.basket.ui2.CartUi;

import l0.q_2;

import Y.e_2;
import Y.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBlockLambda implements Function2 {
   public final q_2 modifier;
   public final String label;
   public final String contentDescription;
   public final long color;
   public final boolean enabled;
   public final Function1 onClick;
   public final int changedFlags;

   public ContentBlockLambda(q_2 modifier, String label, String contentDescription, long color, boolean enabled, Function1 onClick, int changedFlags) {
      this.modifier = modifier;
      this.label = label;
      this.contentDescription = contentDescription;
      this.color = color;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ((Number)changedArg).intValue();
      // Arguments go out in constructor order; for example, changedFlags 0 reaches e_2.M as 1. A
      // null or non-Number changed argument throws before this call.
      CartUi.toggleChip(
         this.modifier,
         this.label,
         this.contentDescription,
         this.color,
         this.enabled,
         this.onClick,
         (n_2)composerArg,
         e_2.M(this.changedFlags | 1)
      );
      return Unit.a;
   }
}
