/*
 * Holds one set of OTP error screen arguments and, when called with two values, forwards them to
 * either the email or the phone error screen function. The index given at construction picks the
 * target for the object's whole life, since every field is final. Both branches pass the captured
 * values in the same order, then the first call argument cast to n_2 and the second unboxed to
 * int, and return the target's result unchanged.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email;

import ui.sheet.SheetState;

import Y.n_2;

import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone.OtpPhoneErrorScreenUIKt;

import state.ViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

// Restart lambda for the OTP error screens: index 0 renders the email screen, any other index the phone screen.
public final class MpData implements Function2 {
  /**
   * Only 0 selects the email screen; every other value, for example 1 or -1, falls to the phone
   * branch.
   */
  public final int index;

  public final q_2 modifier;

  public final ViewState viewState;

  public final SheetState sheetState;

  public final Function1 ignoreToggle;

  public final long color;

  public final Function0 ignoreClick;

  public final int changed;

  public final int changed1;

  public MpData(
    q_2 modifier,

    ViewState viewState,

    SheetState sheetState,

    Function1 ignoreToggle,

    long color,

    Function0 ignoreClick,

    int changed,

    int changed1,

    int index
  ) {
    this.index = index;
    this.modifier = modifier;
    this.viewState = viewState;
    this.sheetState = sheetState;
    this.ignoreToggle = ignoreToggle;
    this.color = color;
    this.ignoreClick = ignoreClick;
    this.changed = changed;
    this.changed1 = changed1;
  }

  /**
   * A null second argument throws NullPointerException on unboxing, and a non-Integer one a
   * ClassCastException, in either branch.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (index) {
      case 0:
        return OtpEmailErrorScreenUIKt.invokeOtpEmailErrorScreenUI(
          modifier,
          viewState,
          sheetState,
          ignoreToggle,
          color,
          ignoreClick,
          changed,
          changed1,
          ((n_2) p1),
          (int) p2
        );
      default:
        return OtpPhoneErrorScreenUIKt.OtpPhoneErrorScreenUILambda(
          modifier,
          viewState,
          sheetState,
          ignoreToggle,
          color,
          ignoreClick,
          changed,
          changed1,
          ((n_2) p1),
          (int) p2
        );
    }
  }
}
