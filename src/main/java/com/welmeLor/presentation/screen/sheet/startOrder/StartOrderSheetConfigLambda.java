/*
 * Zero-argument function that captures a scope and a SheetState and, on invoke, passes both to one
 * of two launch helpers in StartOrderSheetScreenKt.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import ui.sheet.SheetState;

import ec.B_2;

import kotlin.jvm.functions.Function0;

public final class StartOrderSheetConfigLambda implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final B_2 scope;
   public final SheetState sheetState;

   /**
    * The scope field is typed B_2, but only a jc.c_2 can be stored, so the downcasts in invoke
    * always hold.
    */
   public StartOrderSheetConfigLambda(jc.c_2 scope, SheetState sheetState, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.sheetState = sheetState;
   }

   @Override
   public final Object invoke() {
      // kind 0 calls launchStateUpdate; any other value calls launchSheetHide.
      switch (kind) {
         case 0:
            return StartOrderSheetScreenKt.launchStateUpdate(sheetState, (jc.c_2) scope);
         default:
            return StartOrderSheetScreenKt.launchSheetHide(sheetState, (jc.c_2) scope);
      }
   }
}
