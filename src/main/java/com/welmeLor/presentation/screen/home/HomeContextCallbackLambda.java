/*
 * Runs a home action with the captured e0_2 value, view model, context and callback. Variant 0
 * calls HomeScreenKt.handleHomeAction and any other value calls handleHomeNavigation, both with
 * the same four arguments in the same order.
 */
package com.welmeLor.presentation.screen.home;

import Y.e0_2;

import android.content.Context;

import kotlin.jvm.functions.Function0;

final class HomeContextCallbackLambda implements Function0 {
   // Selects which lambda body invoke() runs.
   public final int variant;
   public final e0_2 state;
   public final HomeViewModel viewModel;
   public final Context context;
   public final Function0 callback;

   /**
    * The variant is the last parameter here. Callers pass 0 for the action handler and anything
    * else, such as 1, for the navigation handler.
    */
   public HomeContextCallbackLambda(e0_2 state, HomeViewModel viewModel, Context context, Function0 callback, int variant) {
      this.variant = variant;
      this.state = state;
      this.viewModel = viewModel;
      this.context = context;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            {
               Context context = this.context;
               Function0 callback = this.callback;
               return HomeScreenKt.handleHomeAction(state, viewModel, context, callback);
            }
         default:
            {
               Context context = this.context;
               Function0 callback = this.callback;
               return HomeScreenKt.handleHomeNavigation(state, viewModel, context, callback);
            }
      }
   }
}
