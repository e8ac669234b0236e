/*
 * Zero-argument function that maps kind to one of twelve no-argument calls. Eight of them are
 * ignore helpers, four on each of two singleton classes. The other four are state factories.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import kotlin.jvm.functions.Function0;

public final class StartOrderSheetDefaultLambda implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;

   public StartOrderSheetDefaultLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 to 3 call the first class's ignoreDismiss, ignoreConfirm, ignoreSelect and
      // ignoreClick, and kinds 4 to 7 call the same four on the second class. For example, kind 5
      // calls the second class's ignoreConfirm.
      switch (kind) {
         case 0:
            return ComposableSingletons$StartOrderSheetScreenUIKt$1.ignoreDismiss();
         case 1:
            return ComposableSingletons$StartOrderSheetScreenUIKt$1.ignoreConfirm();
         case 2:
            return ComposableSingletons$StartOrderSheetScreenUIKt$1.ignoreSelect();
         case 3:
            return ComposableSingletons$StartOrderSheetScreenUIKt$1.ignoreClick();
         case 4:
            return ComposableSingletons$StartOrderSheetScreenUIKt$2.ignoreDismiss();
         case 5:
            return ComposableSingletons$StartOrderSheetScreenUIKt$2.ignoreConfirm();
         case 6:
            return ComposableSingletons$StartOrderSheetScreenUIKt$2.ignoreSelect();
         case 7:
            return ComposableSingletons$StartOrderSheetScreenUIKt$2.ignoreClick();
         // Kinds 8 and 9 use StartOrderSheetScreenKt, while 10 and the default use
         // StartOrderSheetScreenUIKt. Any value outside 0 to 10, including negatives, returns
         // createSelectionState.
         case 8:
            return StartOrderSheetScreenKt.createTimeState();
         case 9:
            return StartOrderSheetScreenKt.createDialogState();
         case 10:
            return StartOrderSheetScreenUIKt.createExpandedState();
         default:
            return StartOrderSheetScreenUIKt.createSelectionState();
      }
   }
}
