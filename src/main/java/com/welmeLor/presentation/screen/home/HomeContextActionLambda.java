/*
 * Runs one of three HomeScreenKt actions on the captured e0_2 value. Variant 0 calls
 * openWithContext, variant 1 calls startWithContext, and any other value calls updateFromState.
 */
package com.welmeLor.presentation.screen.home;

import Y.e0_2;

import android.content.Context;

import kotlin.jvm.functions.Function0;

final class HomeContextActionLambda implements Function0 {
   // Selects which lambda body invoke() runs.
   public final int variant;
   public final e0_2 state;
   /**
    * This must be a Context for variants 0 and 1 and an e0_2 for any other variant. The first
    * constructor does not check this, so a mismatch throws ClassCastException only when invoke
    * runs.
    */
   public final Object target;

   public HomeContextActionLambda(e0_2 state, Object target, int variant) {
      this.variant = variant;
      this.state = state;
      this.target = target;
   }

   /**
    * This constructor always sets variant 1.
    */
   public HomeContextActionLambda(Context context, e0_2 state) {
      this.variant = 1;
      this.target = context;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            return HomeScreenKt.openWithContext(state, (Context) this.target);
         case 1:
            {
               Context context = (Context) this.target;
               return HomeScreenKt.startWithContext(state, context);
            }
         default:
            return HomeScreenKt.updateFromState(state, (e0_2) this.target);
      }
   }
}
