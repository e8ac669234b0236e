/*
 * Runs one of three HomeScreenKt actions on the captured view model. Variant 0 calls refreshHome
 * and 1 calls reloadHome. Any other value, such as 2 or 9, calls retryHome.
 */
package com.welmeLor.presentation.screen.home;

import kotlin.jvm.functions.Function0;

final class HomeViewModelActionLambda implements Function0 {
   // Selects which lambda body invoke() runs.
   public final int variant;
   public final HomeViewModel viewModel;

   public HomeViewModelActionLambda(HomeViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            return HomeScreenKt.refreshHome(viewModel);
         case 1:
            return HomeScreenKt.reloadHome(viewModel);
         default:
            return HomeScreenKt.retryHome(viewModel);
      }
   }
}
