/*
 * Adapts one of two language-click handlers to Kotlin's Function1. invoke casts its single
 * argument to String and forwards it to the handler chosen by kind.
 */
package com.welmeLor.presentation.screen.other.language;

import kotlin.jvm.functions.Function1;

public final class LanguageStringLambda implements Function1 {
  // Selects which lambda body this instance runs.
  public final int kind;

  public LanguageStringLambda(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke(Object obj) {
    // A non-String argument throws ClassCastException here, before either handler runs.
    String str = (String) obj;
    switch (this.kind) {
      case 0:
        return ComposableSingletons$LanguageScreenUIKt$1.onLanguageClick(str);
      default:
        return ComposableSingletons$LanguageScreenUIKt$2.onLanguageClick(str);
    }
  }
}
