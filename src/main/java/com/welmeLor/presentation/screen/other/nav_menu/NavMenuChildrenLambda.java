/*
 * Adapts one of two child-click handlers to Kotlin's Function1. invoke casts the argument to
 * NavChildren and passes it to the handler that kind selects. Kind 0 picks the first handler, and
 * any other kind picks the second.
 */
package com.welmeLor.presentation.screen.other.nav_menu;

import com.welmeLor.data.model.responses.navMenu.NavChildren;

import kotlin.jvm.functions.Function1;

public final class NavMenuChildrenLambda implements Function1 {
  // Selects which lambda body this instance runs.
  public final int kind;

  public NavMenuChildrenLambda(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke(Object obj) {
    NavChildren children = (NavChildren) obj;
    switch (this.kind) {
      case 0:
        return ComposableSingletons$NavMenuScreenUIKt$1.onChildClick(children);
      default:
        return ComposableSingletons$NavMenuScreenUIKt$2.onChildClick(children);
    }
  }
}
