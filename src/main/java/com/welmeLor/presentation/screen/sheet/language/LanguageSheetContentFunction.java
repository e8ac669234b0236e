/*
 * Function1 that takes a v_2 argument and passes it, with the captured list, q_2 modifier, e0_2
 * state and color, to an item-adding function chosen by kind. kind 0 calls the language sheet's
 * addLanguageItems. Any other value calls the store-times sheet's addStoreTimeItems. The same
 * captured shape therefore serves both screens.
 */
package com.welmeLor.presentation.screen.sheet.language;

import G.v_2;

import Y.e0_2;

import com.welmeLor.presentation.screen.sheet.stores.times.StoreTimesSheetScreenUIKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import l0.q_2;

public final class LanguageSheetContentFunction implements Function1 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final List items;
   public final q_2 modifier;
   public final e0_2 state;
   public final long color;

   public LanguageSheetContentFunction(List items, q_2 modifier, e0_2 state, long color, int kind) {
      this.kind = kind;
      this.items = items;
      this.modifier = modifier;
      this.state = state;
      this.color = color;
   }

   @Override
   public final Object invoke(Object o) {
      switch (kind) {
         case 0:
            {
               // The cast comes before the call, so an argument that is not a v_2 throws
               // ClassCastException and no items are added.
               v_2 scope = (v_2) o;
               return LanguageSheetScreenUIKt.addLanguageItems(items, modifier, state, color, scope);
            }
         default:
            {
               v_2 scope = (v_2) o;
               return StoreTimesSheetScreenUIKt.addStoreTimeItems(items, modifier, state, color, scope);
            }
      }
   }
}
