/*
 * Replays a header restart with the captured context, color and two callbacks. Variant 0 goes to
 * HomeScreenUIKt.restartHomeHeader and any other value goes to
 * HomeLandscapeScreenUIKt.restartLandscapeHeader. Both receive the same arguments, with the n_2
 * argument and the unboxed int last.
 */
package com.welmeLor.presentation.screen.home;

import android.content.Context;

import com.welmeLor.presentation.screen.home.tablet.HomeLandscapeScreenUIKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class HomeTabletScreenLambda implements Function2 {
   // Selects which composable invoke() restarts.
   public final int variant;
   public final Context context;
   public final long color;
   /**
    * The two Function0 callbacks share a type. Swapping them at construction still compiles but
    * passes each one to the other's parameter.
    */
   public final Function0 onFirstAction;
   public final Function0 onSecondAction;
   public final int changed;

   public HomeTabletScreenLambda(Context context, long color, Function0 onFirstAction, Function0 onSecondAction, int changed, int variant) {
      this.variant = variant;
      this.context = context;
      this.color = color;
      this.onFirstAction = onFirstAction;
      this.onSecondAction = onSecondAction;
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
               return HomeScreenUIKt.restartHomeHeader(context, color, onFirstAction, onSecondAction, changed, composer, changedFlags);
            }
         default:
            {
               Y.n_2 composer = (Y.n_2) composerArg;
               int changedFlags = (Integer) changedArg;
               return HomeLandscapeScreenUIKt.restartLandscapeHeader(context, color, onFirstAction, onSecondAction, changed, composer, changedFlags);
            }
      }
   }
}
