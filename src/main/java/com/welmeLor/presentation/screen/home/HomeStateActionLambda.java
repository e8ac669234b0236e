/*
 * Runs one of four HomeScreenKt actions on the captured e0_2 value. Variant 0 calls closeDialog, 1
 * calls openDialog and 2 calls hideMessage. Any other value, such as 3 or -1, calls clearMessage.
 */
package com.welmeLor.presentation.screen.home;

import Y.e0_2;

import kotlin.jvm.functions.Function0;

final class HomeStateActionLambda implements Function0 {
   // Selects which lambda body invoke() runs.
   public final int variant;
   public final e0_2 state;

   public HomeStateActionLambda(e0_2 state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            return HomeScreenKt.closeDialog(state);
         case 1:
            return HomeScreenKt.openDialog(state);
         case 2:
            return HomeScreenKt.hideMessage(state);
         default:
            return HomeScreenKt.clearMessage(state);
      }
   }
}
