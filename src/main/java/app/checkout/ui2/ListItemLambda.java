/*
 * Replays one of two selection-field calls with a captured title, list and select callback. Kinds
 * 0 and 1 call selectionField, while kind 2 and all other values call listSelectionField, which
 * takes the list as an ArrayList. Each passes changedFlags with bit 0 set through Compose's
 * updateChangedFlags; for example, 2 becomes 3 before that call.
 */
package app.checkout.ui2;

import java.util.ArrayList;
import java.util.List;

import widgets.SelectionFieldsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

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
      Composer composer = (Composer)composerArg;
      // changedArg is cast to Integer before the switch, so a Long or any other Number type throws
      // here for every kind.
      Integer changed = (Integer)changedArg;
      switch(kind) {
      case 0:
         // Unboxing makes a null Integer throw NullPointerException for kinds 0 and 1; the value
         // itself is discarded.
         changed.intValue();
         SelectionFieldsKt.selectionField(this.title, this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      case 1:
         changed.intValue();
         SelectionFieldsKt.selectionField(this.title, this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      case 2:
         // getClass only rejects a null Integer; the number is never read.
         changed.getClass();
         // The stored List is cast to ArrayList here, so kinds 2 and above throw
         // ClassCastException for any other List implementation.
         SelectionFieldsKt.listSelectionField(this.title, (ArrayList)this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      default:
         changed.getClass();
         SelectionFieldsKt.listSelectionField(this.title, (ArrayList)this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      }
   }
}
