/*
 * Adapts one of two no-argument click handlers to Kotlin's Function0, choosing the handler by the
 * kind given at construction and returning whatever that handler returns.
 */
package com.welmeLor.presentation.screen.other.language;

import kotlin.jvm.functions.Function0;

public final class LanguageNoArgLambda implements Function0 {
  // Selects which lambda body this instance runs.
  public final int kind;

  public LanguageNoArgLambda(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return ComposableSingletons$LanguageScreenUIKt$1.onClick();
      // Every kind other than 0, negatives included, falls through to the second handler.
      default:
        return ComposableSingletons$LanguageScreenUIKt$2.onClick();
    }
  }
}
