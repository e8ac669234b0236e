package com.welmeLor.presentation.screen.other.nav_menu;

import ui.sheet.SheetState;

import com.welmeLor.data.model.responses.navMenu.NavChildren;

import ec.B_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavMenuScreenAction implements Function0 {
  // Selects which lambda body this instance runs.
  public final int kind;
  public final Object handler;
  public final Object subject;

  public NavMenuScreenAction(int i, Object obj, Object obj2) {
    this.kind = i;
    this.handler = obj;
    this.subject = obj2;
  }

  @Override
  public final Object invoke() {
    // Kinds 0 to 2 expect subject as SheetState and handler castable to both B_2 and jc.c_2. Any other
    // kind expects a Function1 handler and a NavChildren subject instead.
    switch (this.kind) {
      case 0:
        return NavMenuScreenKt.hideSheet((SheetState) this.subject, (jc.c_2) (B_2) this.handler);
      case 1:
        return NavMenuScreenKt.closeSheet((SheetState) this.subject, (jc.c_2) (B_2) this.handler);
      case 2:
        return NavMenuScreenKt.dismissSheet((SheetState) this.subject, (jc.c_2) (B_2) this.handler);
      default:
        return NavMenuScreenUIKt$NavMenuScreenUI$2$2$1$1.onChildClick((Function1) this.handler, (NavChildren) this.subject);
    }
  }
}
