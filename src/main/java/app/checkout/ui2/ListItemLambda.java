package app.checkout.ui2;

import java.util.ArrayList;
import java.util.List;

import app.basket.ui2.CartUi;

import Y.e_2;
import Y.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
   public final int kind;
   public final String title;
   public final List items;
   public final Function1 onSelect;
   public final int changedFlags;

   public ListItemLambda(String title, List items, Function1 onSelect, int changedFlags, int kind) {
      this.kind = kind;
      this.title = title;
      this.items = items;
      this.onSelect = onSelect;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      n_2 composer = (n_2)composerArg;
      Integer changed = (Integer)changedArg;
      // Kinds 0 and 1 behave the same, as do 2 and every larger value. The second group casts
      // items to ArrayList, so building those kinds with any other List fails with
      // ClassCastException on the first invoke.
      switch(kind) {
      case 0:
         changed.intValue();
         CartUi.selectionField(this.title, this.items, this.onSelect, composer, e_2.M(this.changedFlags | 1));
         return Unit.a;
      case 1:
         changed.intValue();
         CartUi.selectionField(this.title, this.items, this.onSelect, composer, e_2.M(this.changedFlags | 1));
         return Unit.a;
      case 2:
         // getClass only forces a null check on changed.
         changed.getClass();
         CartUi.listSelectionField(this.title, (ArrayList)this.items, this.onSelect, composer, e_2.M(this.changedFlags | 1));
         return Unit.a;
      default:
         changed.getClass();
         CartUi.listSelectionField(this.title, (ArrayList)this.items, this.onSelect, composer, e_2.M(this.changedFlags | 1));
         return Unit.a;
      }
   }
}
