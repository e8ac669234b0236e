/*
 * Zero-argument function that holds one e0_2 state and passes it to a reset helper chosen by kind.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import Y.e0_2;

import kotlin.jvm.functions.Function0;

public final class StartOrderSheetComposerLambda implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final e0_2 state;

   public StartOrderSheetComposerLambda(e0_2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // kind 0 calls clearSelectedTime in StartOrderSheetScreenKt; any other value calls
      // clearSelection in StartOrderSheetScreenUIKt.
      switch (kind) {
         case 0:
            return StartOrderSheetScreenKt.clearSelectedTime(state);
         default:
            return StartOrderSheetScreenUIKt.clearSelection(state);
      }
   }
}
