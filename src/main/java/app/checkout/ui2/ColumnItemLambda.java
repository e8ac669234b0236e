/*
 * Replays one CartUi.countryPicker call, given a composer at invoke time, using the list, label,
 * enabled flag, callback and flag words captured at construction.
 */
package app.checkout.ui2;

import java.util.List;

import app.basket.ui2.CartUi;

import Y.e_2;
import Y.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColumnItemLambda implements Function2 {
   public final int kind;
   public final List items;
   public final String label;
   public final boolean enabled;
   public final Function1 onClick;
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * kind is the last constructor parameter even though it is the first field, so callers pass the
    * picker arguments first.
    */
   public ColumnItemLambda(List items, String label, boolean enabled, Function1 onClick, int changedFlags, int defaultFlags, int kind) {
      this.kind = kind;
      this.items = items;
      this.label = label;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // kind only selects a branch, and both branches make the identical countryPicker call. Any
      // int, including one that falls to default, therefore gives the same result.
      switch(this.kind) {
      case 0:
         n_2 firstComposer = (n_2)composerArg;
         ((Number)changedArg).intValue();
         // The changed argument is unboxed and discarded, so it must be a non-null Number.
         // changedFlags is sent with bit 0 set, so 4 becomes 5.
         CartUi.countryPicker(this.items, this.label, this.enabled, this.onClick, firstComposer, e_2.M(this.changedFlags | 1), this.defaultFlags);
         return Unit.a;
      default:
         n_2 composer = (n_2)composerArg;
         ((Number)changedArg).intValue();
         CartUi.countryPicker(this.items, this.label, this.enabled, this.onClick, composer, e_2.M(this.changedFlags | 1), this.defaultFlags);
         return Unit.a;
      }
   }
}
