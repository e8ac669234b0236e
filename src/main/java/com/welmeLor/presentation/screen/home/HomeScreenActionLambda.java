/*
 * Runs one of seven sheet-hiding actions chosen by variant, each given the captured B_2 value and
 * the sheet state. Variants 0 to 5 call HomeScreenKt methods with the scope first. Any other value
 * calls HomeScreenUIKt.hideSheetInScope with the arguments reversed.
 */
package com.welmeLor.presentation.screen.home;

import ui.sheet.SheetState;

import ec.B_2;

import kotlin.jvm.functions.Function0;

final class HomeScreenActionLambda implements Function0 {
   // Selects which lambda body invoke() runs.
   public final int variant;
   public final B_2 scope;
   public final SheetState sheetState;

   public HomeScreenActionLambda(B_2 scope, SheetState sheetState, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.sheetState = sheetState;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            return HomeScreenKt.hideSheet(scope, sheetState);
         case 1:
            return HomeScreenKt.hideSheetOnBack(scope, sheetState);
         case 2:
            return HomeScreenKt.hideSheetOnConfirm(scope, sheetState);
         case 3:
            return HomeScreenKt.hideSheetOnCancel(scope, sheetState);
         case 4:
            return HomeScreenKt.hideSheetOnDismiss(scope, sheetState);
         case 5:
            return HomeScreenKt.hideSheetOnClose(scope, sheetState);
         default:
            // Here the scope is cast to jc.c_2. For variant 6 or any other unlisted value the
            // captured object must also be a jc.c_2, or invoke throws ClassCastException.
            return HomeScreenUIKt.hideSheetInScope(sheetState, (jc.c_2) scope);
      }
   }
}
