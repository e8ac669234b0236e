/*
 * Replays a gift sheet restart from one captured set of sheet state, gift, two callbacks and
 * changed value. Variant 0 goes to HomeScreenKt.restartGiftSheet and any other value goes to
 * LoyaltyScreenKt.restartLoyaltyGiftSheet, so one class serves both screens. invoke casts its
 * first argument to n_2 and unboxes its second as an int before passing both last.
 */
package com.welmeLor.presentation.screen.home;

import ui.sheet.SheetState;

import com.welmeLor.data.model.objects.contest.Gift;
import com.welmeLor.presentation.screen.profile.loyalty.LoyaltyScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class HomeGiftScreenLambda implements Function2 {
   // Selects which composable invoke() restarts.
   public final int variant;
   public final SheetState sheetState;
   public final Gift gift;
   public final Function1 onStartOrder;
   public final Function0 onDismiss;
   public final int changed;

   public HomeGiftScreenLambda(SheetState sheetState, Gift gift, Function1 onStartOrder, Function0 onDismiss, int changed, int variant) {
      this.variant = variant;
      this.sheetState = sheetState;
      this.gift = gift;
      this.onStartOrder = onStartOrder;
      this.onDismiss = onDismiss;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Both branches cast and unbox in the same way, so a null second argument throws
      // NullPointerException before either restart call.
      switch (variant) {
         case 0:
            {
               Y.n_2 composer = (Y.n_2) composerArg;
               int changedFlags = (Integer) changedArg;
               return HomeScreenKt.restartGiftSheet(sheetState, gift, onStartOrder, onDismiss, changed, composer, changedFlags);
            }
         default:
            {
               Y.n_2 composer = (Y.n_2) composerArg;
               int changedFlags = (Integer) changedArg;
               return LoyaltyScreenKt.restartLoyaltyGiftSheet(sheetState, gift, onStartOrder, onDismiss, changed, composer, changedFlags);
            }
      }
   }
}
