/*
 * Routes a Country picked by the user to one of two profile-update bodies in CheckoutScreenKt.
 * Both bodies receive the same captured view model, scope, state, action and sheet state. Id 0
 * takes the mobile path and any other id takes the email path.
 */
package com.welmeLor.presentation.screen.checkout;

import ui.sheet.SheetState;

import androidx.compose.runtime.MutableState;

import com.welmeLor.data.model.responses.config.Country;

import ec.B_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Merged lambda: switchingId selects which body handles the picked country.
public final class CheckoutCountryFunction1 implements Function1 {
  public CheckoutCountryFunction1(CheckoutViewModel inner1, jc.c_2 inner2, MutableState inner3,
      Function0 inner4, SheetState inner5, int switchingId) {
    this.switchingId = switchingId;
    this.viewModel = inner1;
    this.scope = inner2;
    this.state = inner3;
    this.action = inner4;
    this.sheetState = inner5;
  }

  @Override
  public final Object invoke(Object value) {
    switch (switchingId) {
      case 0:
        // The argument is cast to Country, so null passes through and any other type throws
        // ClassCastException before either body runs.
        return CheckoutScreenKt.updateOtpMobileProfile( viewModel,(jc.c_2) scope, state, action, sheetState,(Country)value);
      default:
        return CheckoutScreenKt.updateOtpEmailProfile( viewModel,(jc.c_2) scope, state, action, sheetState,(Country)value);
    }
  }

  public final int switchingId;

  public final CheckoutViewModel viewModel;

  public final B_2 scope;

  public final MutableState state;

  public final Function0 action;

  public final SheetState sheetState;
}
