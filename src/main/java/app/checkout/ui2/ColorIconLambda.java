/*
 * Captures the arguments of one CartUi.actionButton call so that the call can be replayed later
 * with a composer. The constructor stores every value in a final field, and invoke passes them
 * back in the same order. On the way out, only changedFlags is altered: its lowest bit is forced
 * on before e_2.M receives it. changedFlags1 goes to e_2.M without that bit, and defaultFlags is
 * passed as it is.
 */
package app.checkout.ui2;

import F.p0_2;

import T0.I_2;

import l0.q_2;

import app.basket.ui2.CartUi;

import Y.e_2;
import Y.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorIconLambda implements Function2 {
   public final q_2 modifier;
   public final String label;
   public final long color;
   public final Integer badgeCount;
   public final long backgroundColor;
   public final long contentColor;
   public final p0_2 shape;
   public final I_2 textStyle;
   public final int alignment;
   public final float alpha;
   public final Function0 onClick;
   public final int changedFlags;
   public final int changedFlags1;
   public final int defaultFlags;

   public ColorIconLambda(q_2 modifier, String label, long color, Integer badgeCount, long backgroundColor, long contentColor, p0_2 shape, I_2 textStyle, int alignment, float alpha, Function0 onClick, int changedFlags, int changedFlags1, int defaultFlags) {
      this.modifier = modifier;
      this.label = label;
      this.color = color;
      this.badgeCount = badgeCount;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.shape = shape;
      this.textStyle = textStyle;
      this.alignment = alignment;
      this.alpha = alpha;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.defaultFlags = defaultFlags;
   }

   /**
    * The second argument is unboxed and its value is dropped, so a null or non-Number there throws
    * before the button call runs. The first argument must be an n_2.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ((Number)changedArg).intValue();
      // For example, changedFlags 6 reaches e_2.M as 7, and changedFlags 7 stays 7, because OR
      // with 1 only ever sets bit 0.
      CartUi.actionButton(this.modifier, this.label, this.color, this.badgeCount, this.backgroundColor, this.contentColor, this.shape, this.textStyle, this.alignment, this.alpha, this.onClick, (n_2)composerArg, e_2.M(this.changedFlags | 1), e_2.M(this.changedFlags1), this.defaultFlags);
      return Unit.a;
   }
}
