/*
 * Function1 that casts its argument to String and hands it to one of two onLanguageSelected
 * bodies.
 */
package com.welmeLor.presentation.screen.sheet.language;

import kotlin.jvm.functions.Function1;

public final class LanguageSheetStringFunction implements Function1 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;

   public LanguageSheetStringFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      String language = (String) o;
      // kind 0 calls the first singleton body; any other value, including negatives, calls the
      // second. A non-String argument fails at the cast above either way.
      switch (kind) {
         case 0:
            return ComposableSingletons$LanguageSheetScreenUIKt$1.onLanguageSelected(language);
         default:
            return ComposableSingletons$LanguageSheetScreenUIKt$2.onLanguageSelected(language);
      }
   }
}
