/*
 * Replays a message sheet restart from one captured set of sheet state, color, message and two
 * callbacks. Variant 0 goes to HomeScreenKt.restartHomeMessageSheet and any other value goes to
 * LoyaltyScreenKt.restartLoyaltyMessageSheet. Each receives the captured values in constructor
 * order, then the n_2 argument and the unboxed int.
 */
package com.welmeLor.presentation.screen.home;

import ui.sheet.SheetState;

import com.welmeLor.presentation.screen.profile.loyalty.LoyaltyScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeLoyaltyScreenLambda implements Function2 {
   // Selects which composable invoke() restarts.
   public final int variant;
   public final SheetState sheetState;
   public final long color;
   public final String message;
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final int changed;

   /**
    * The variant comes last. Pass 0 for the home sheet and any other value, for example 1, for the
    * loyalty sheet.
    */
   public HomeLoyaltyScreenLambda(SheetState sheetState, long color, String message, Function0 onConfirm, Function0 onDismiss, int changed, int variant) {
      this.variant = variant;
      this.sheetState = sheetState;
      this.color = color;
      this.message = message;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (variant) {
         case 0:
            {
               Y.n_2 composer = (Y.n_2) composerArg;
               // A null second argument throws NullPointerException here.
               int changedFlags = (Integer) changedArg;
               return HomeScreenKt.restartHomeMessageSheet(sheetState, color, message, onConfirm, onDismiss, changed, composer, changedFlags);
            }
         default:
            {
               Y.n_2 composer = (Y.n_2) composerArg;
               int changedFlags = (Integer) changedArg;
               return LoyaltyScreenKt.restartLoyaltyMessageSheet(sheetState, color, message, onConfirm, onDismiss, changed, composer, changedFlags);
            }
      }
   }
}
