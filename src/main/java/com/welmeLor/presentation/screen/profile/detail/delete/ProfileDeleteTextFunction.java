/*
 * Forwards one String to ignoreText on one of two composable singleton classes: selector 0 picks
 * the $1 class and any other value the $2 class. An argument that is not a String throws at the
 * cast.
 */
package com.welmeLor.presentation.screen.profile.detail.delete;

import kotlin.jvm.functions.Function1;

/** Shared lambda class; the selector picks which lambda body runs. */
public final class ProfileDeleteTextFunction implements Function1 {
  public final int selector;

  public ProfileDeleteTextFunction(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(Object p0) {{
  switch (selector) {
    case 0: return ComposableSingletons$ProfileDeleteScreenUIKt$1.ignoreText((String) p0);
    default: return ComposableSingletons$ProfileDeleteScreenUIKt$2.ignoreText((String) p0);
  }
}}
}
