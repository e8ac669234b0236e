/*
 * Calls one of two no-argument functions on ProfileDeleteScreenUIKt and returns their result:
 * emptyStringState for selector 0 and falseBoolState for every other value.
 */
package com.welmeLor.presentation.screen.profile.detail.delete;

import kotlin.jvm.functions.Function0;

/** Shared lambda class; the selector picks which lambda body runs. */
public final class ProfileDeleteSlotFunction implements Function0 {
  public final int selector;

  public ProfileDeleteSlotFunction(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {{
  switch (selector) {
    case 0: return ProfileDeleteScreenUIKt.emptyStringState();
    default: return ProfileDeleteScreenUIKt.falseBoolState();
  }
}}
}
