/*
 * Stores the arguments of one CartUi.reorderableList call, including a defaultFlags word, and
 * replays them when invoked with a composer, so the call can run again later with the same inputs.
 */
package app.checkout.ui2;

import app.basket.ui2.CartUi;

import l0.q_2;

import Y.e_2;
import Y.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBlockWithFlagsLambda implements Function2 {
   public final q_2 modifier;
   public final String label;
   public final String contentDescription;
   public final long color;
   public final boolean enabled;
   public final Function1 onClick;
   public final int changedFlags;
   public final int defaultFlags;

   public ContentBlockWithFlagsLambda(
      q_2 modifier,
      String label,
      String contentDescription,
      long color,
      boolean enabled,
      Function1 onClick,
      int changedFlags,
      int defaultFlags
   ) {
      this.modifier = modifier;
      this.label = label;
      this.contentDescription = contentDescription;
      this.color = color;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Unlike the toggleChip wrapper, this invoke never reads the changed argument, so any value,
    * even null, is accepted; only the first argument is cast, to n_2. changedFlags gains bit 0 (8
    * becomes 9), while defaultFlags passes through untouched.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      CartUi.reorderableList(
         this.modifier,
         this.label,
         this.contentDescription,
         this.color,
         this.enabled,
         this.onClick,
         (n_2)composerArg,
         e_2.M(this.changedFlags | 1),
         this.defaultFlags
      );
      return Unit.a;
   }
}
