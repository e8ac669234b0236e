/*
 * Function1 that forwards its argument to one of six ignore helpers split across two singleton
 * classes. It first casts the argument to the type that helper takes.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import kotlin.jvm.functions.Function1;

public final class StartOrderSheetValueFunction implements Function1 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;

   public StartOrderSheetValueFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      // Kinds 0 and 3 cast to Integer and all others to String. Kinds 0 to 2 use the first class
      // and every other value the second. For example, kind 9 calls the second class's ignoreTime
      // and throws ClassCastException if given an Integer.
      switch (kind) {
         case 0:
            return ComposableSingletons$StartOrderSheetScreenUIKt$1.ignoreInt((Integer) o);
         case 1:
            return ComposableSingletons$StartOrderSheetScreenUIKt$1.ignoreText((String) o);
         case 2:
            return ComposableSingletons$StartOrderSheetScreenUIKt$1.ignoreTime((String) o);
         case 3:
            return ComposableSingletons$StartOrderSheetScreenUIKt$2.ignoreInt((Integer) o);
         case 4:
            return ComposableSingletons$StartOrderSheetScreenUIKt$2.ignoreText((String) o);
         default:
            return ComposableSingletons$StartOrderSheetScreenUIKt$2.ignoreTime((String) o);
      }
   }
}
