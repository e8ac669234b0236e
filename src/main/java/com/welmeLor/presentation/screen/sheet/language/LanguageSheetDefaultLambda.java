/*
 * Zero-argument function whose invoke only forwards to LanguageSheetScreenUIKt.noOpAction and
 * returns that result.
 */
package com.welmeLor.presentation.screen.sheet.language;

import kotlin.jvm.functions.Function0;

public final class LanguageSheetDefaultLambda implements Function0 {
   @Override
   public final Object invoke() {
      return LanguageSheetScreenUIKt.noOpAction();
   }
}
