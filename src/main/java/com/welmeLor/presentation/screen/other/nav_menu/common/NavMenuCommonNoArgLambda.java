/*
 * Adapts one of two no-argument handlers from the common nav-menu screen to Function0. Kind 0 runs
 * the first handler, and any other kind runs the second.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common;

import kotlin.jvm.functions.Function0;

public final class NavMenuCommonNoArgLambda implements Function0 {
  // Selects which lambda body this instance runs.
  public final int kind;

  public NavMenuCommonNoArgLambda(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return ComposableSingletons$NavMenuCommonScreenUIKt$1.onClick();
      default:
        return ComposableSingletons$NavMenuCommonScreenUIKt$2.onClick();
    }
  }
}
