/*
 * Replays a CartUi list call with a captured list and callback. Kinds 0 and 1 call optionsChipRow,
 * while kind 2 and every other value call optionSelector. Each passes the stored changedFlags with
 * bit 0 set.
 */
package app.checkout.ui2;

import java.util.List;

import app.basket.ui2.CartUi;

import Y.e_2;
import Y.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListActionLambda implements Function2 {
   public final int kind;
   public final List items;
   public final Function1 onClick;
   public final int changedFlags;

   public ListActionLambda(List items, Function1 onClick, int changedFlags, int kind) {
      this.kind = kind;
      this.items = items;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The changed argument is unboxed once before the switch, so a null or non-Number fails for
      // every kind; its value is not used afterwards.
      int kind = this.kind;
      n_2 composer = (n_2)composerArg;
      ((Number)changedArg).intValue();
      switch(kind) {
      case 0:
         // Kinds 0 and 1 are identical, as are 2 and default; kind 5, for example, ends in
         // optionSelector.
         CartUi.optionsChipRow(this.items, this.onClick, composer, e_2.M(this.changedFlags | 1));
         return Unit.a;
      case 1:
         CartUi.optionsChipRow(this.items, this.onClick, composer, e_2.M(this.changedFlags | 1));
         return Unit.a;
      case 2:
         CartUi.optionSelector(this.items, this.onClick, composer, e_2.M(this.changedFlags | 1));
         return Unit.a;
      default:
         CartUi.optionSelector(this.items, this.onClick, composer, e_2.M(this.changedFlags | 1));
         return Unit.a;
      }
   }
}
