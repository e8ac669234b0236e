/*
 * Stores every argument of CheckoutScreenKt.renderCheckoutScreen so that it can be called again as
 * a two-argument function with a fresh Composer and an Integer flags value. The constructor copies
 * its 25 parameters into final fields, and invoke passes them back in the same order, followed by
 * the two call-time arguments. Nothing is changed between calls, so repeated invocations render
 * with the same captured inputs.
 */
package com.welmeLor.presentation.screen.checkout;

import ui.sheet.SheetState;

import androidx.compose.runtime.MutableState;

import com.welmeLor.data.model.responses.cart.Basket;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

// Restart lambda: re-runs the checkout screen with the captured arguments.
public final class CheckoutContentFunction2 implements Function2 {
  /**
   * Parameters map by position: inner1 through inner25 go one to one onto the fields below and
   * then onto renderCheckoutScreen's arguments. Several neighbouring slots share a type, such as
   * Function1 or Function2, so a swap still compiles. Any insertion or reordering here must be
   * repeated in the assignments and in the call in invoke.
   */
  public CheckoutContentFunction2(l0.q_2 inner1, CheckoutViewModel inner2, SheetState inner3,
      Basket inner4, Boolean inner5, Boolean inner6, MutableState inner7, Function0 inner8,
      Function0 inner9, Function1 inner10, Function2 inner11, Function1 inner12, Function1 inner13,
      Function1 inner14, Function2 inner15, Function2 inner16, Function2 inner17, Function1 inner18,
      Function1 inner19, Function1 inner20, Function1 inner21, int inner22, int inner23, int inner24,
      int inner25) {
    this.modifier = inner1;
    this.viewModel = inner2;
    this.sheetState = inner3;
    this.basket = inner4;
    this.firstFlag = inner5;
    this.secondFlag = inner6;
    this.state = inner7;
    this.firstAction = inner8;
    this.secondAction = inner9;
    this.firstHandler = inner10;
    this.firstBiHandler = inner11;
    this.secondHandler = inner12;
    this.thirdHandler = inner13;
    this.fourthHandler = inner14;
    this.secondBiHandler = inner15;
    this.thirdBiHandler = inner16;
    this.fourthBiHandler = inner17;
    this.fifthHandler = inner18;
    this.sixthHandler = inner19;
    this.seventhHandler = inner20;
    this.eighthHandler = inner21;
    // The four trailing ints are kept as primitives and forwarded untouched; this class never
    // reads or changes them.
    this.changed = inner22;
    this.changed1 = inner23;
    this.changed2 = inner24;
    this.defaults = inner25;
  }

  @Override
  public final Object invoke(Object composer, Object flags) {
    // Both call-time arguments arrive as Object and are cast here. A first argument that is not a
    // Composer, or a second that is not an Integer, throws ClassCastException before rendering
    // begins.
    return CheckoutScreenKt.renderCheckoutScreen( modifier, viewModel, sheetState, basket, firstFlag, secondFlag, state, firstAction, secondAction, firstHandler, firstBiHandler, secondHandler, thirdHandler, fourthHandler, secondBiHandler, thirdBiHandler, fourthBiHandler, fifthHandler, sixthHandler, seventhHandler, eighthHandler, changed, changed1, changed2, defaults,(Composer)composer,(Integer)flags);
  }

  public final l0.q_2 modifier;

  public final CheckoutViewModel viewModel;

  public final SheetState sheetState;

  public final Basket basket;

  /**
   * firstFlag and secondFlag are boxed Booleans, so unlike the int fields they may hold null,
   * which is passed on as is.
   */
  public final Boolean firstFlag;

  public final Boolean secondFlag;

  public final MutableState state;

  public final Function0 firstAction;

  public final Function0 secondAction;

  public final Function1 firstHandler;

  public final Function2 firstBiHandler;

  public final Function1 secondHandler;

  public final Function1 thirdHandler;

  public final Function1 fourthHandler;

  public final Function2 secondBiHandler;

  public final Function2 thirdBiHandler;

  public final Function2 fourthBiHandler;

  public final Function1 fifthHandler;

  public final Function1 sixthHandler;

  public final Function1 seventhHandler;

  public final Function1 eighthHandler;

  public final int changed;

  public final int changed1;

  public final int changed2;

  public final int defaults;
}
