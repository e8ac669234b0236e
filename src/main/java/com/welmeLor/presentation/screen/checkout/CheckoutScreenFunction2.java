/*
 * Captures all forty inputs of CheckoutScreenUIKt.renderCheckoutScreenUI and replays them each
 * time it is called with a Composer and an Integer flags value. The constructor stores inner1
 * through inner40 in final fields, and invoke forwards them in that order, adding the two
 * call-time arguments at the end. The object holds no mutable state of its own. The MutableState
 * and SheetState fields are references, so changes the UI makes through them are seen by every
 * other holder of the same objects.
 */
package com.welmeLor.presentation.screen.checkout;

import app.checkout.ui.AddressMapViewModel;

import ui.sheet.SheetState;

import androidx.compose.runtime.MutableState;

import com.welmeLor.data.model.responses.cart.Basket;
import com.welmeLor.data.model.responses.config.ConfigResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.menu.state.CartState;

import user.UserController;

import result.ApiResult;

// Restart lambda: re-runs the checkout screen UI with the captured arguments.
public final class CheckoutScreenFunction2 implements Function2 {
  /**
   * Position decides meaning: thirty-four non-int parameters followed by six ints map to the
   * fields and then to renderCheckoutScreenUI strictly by order. Many neighbouring Function1 slots
   * can be swapped with no compile error, so keep the constructor, the assignments and the call in
   * invoke aligned when editing.
   */
  public CheckoutScreenFunction2(l0.q_2 inner1, ApiResult inner2, AddressMapViewModel inner3,
      Basket inner4, CartState inner5, UserController inner6, ConfigResponse inner7,
      boolean inner8, SheetState inner9, long inner10, MutableState inner11, Function0 inner12,
      Function1 inner13, Function2 inner14, Function1 inner15, Function1 inner16, Function1 inner17,
      Function2 inner18, Function2 inner19, Function2 inner20, Function1 inner21, Function1 inner22,
      Function1 inner23, Function1 inner24, Function0 inner25, Function1 inner26,
      Function1 inner27, Function1 inner28, Function1 inner29, Function1 inner30,
      Function1 inner31, Function1 inner32, Function0 inner33,
      Function1 inner34, int inner35, int inner36, int inner37, int inner38,
      int inner39, int inner40) {
    this.modifier = inner1;
    this.result = inner2;
    this.addressMapViewModel = inner3;
    this.basket = inner4;
    this.cartState = inner5;
    this.userController = inner6;
    this.config = inner7;
    this.flag = inner8;
    this.sheetState = inner9;
    // value is a primitive long and flag a primitive boolean. Both are forwarded without
    // conversion, and neither can be null, unlike the reference-typed fields.
    this.value = inner10;
    this.state = inner11;
    this.firstAction = inner12;
    this.firstHandler = inner13;
    this.firstBiHandler = inner14;
    this.secondHandler = inner15;
    this.thirdHandler = inner16;
    this.fourthHandler = inner17;
    this.secondBiHandler = inner18;
    this.thirdBiHandler = inner19;
    this.fourthBiHandler = inner20;
    this.fifthHandler = inner21;
    this.sixthHandler = inner22;
    this.seventhHandler = inner23;
    this.eighthHandler = inner24;
    this.secondAction = inner25;
    this.ninthHandler = inner26;
    this.tenthHandler = inner27;
    this.eleventhHandler = inner28;
    this.twelfthHandler = inner29;
    this.thirteenthHandler = inner30;
    this.fourteenthHandler = inner31;
    this.fifteenthHandler = inner32;
    this.thirdAction = inner33;
    this.sixteenthHandler = inner34;
    // The last six ints, changed through changed3 plus defaults and defaults1, are not interpreted
    // here and reach renderCheckoutScreenUI exactly as passed.
    this.changed = inner35;
    this.changed1 = inner36;
    this.changed2 = inner37;
    this.changed3 = inner38;
    this.defaults = inner39;
    this.defaults1 = inner40;
  }

  @Override
  public final Object invoke(Object composer, Object flags) {
    // The only casts are on the call-time arguments. A composer that is not a Composer, or flags
    // that are not an Integer, throw ClassCastException before the UI function is entered.
    return CheckoutScreenUIKt.renderCheckoutScreenUI( modifier, result, addressMapViewModel, basket, cartState, userController, config, flag, sheetState, value, state, firstAction, firstHandler, firstBiHandler, secondHandler, thirdHandler, fourthHandler, secondBiHandler, thirdBiHandler, fourthBiHandler, fifthHandler, sixthHandler, seventhHandler, eighthHandler, secondAction, ninthHandler, tenthHandler, eleventhHandler, twelfthHandler, thirteenthHandler, fourteenthHandler, fifteenthHandler, thirdAction, sixteenthHandler, changed, changed1, changed2, changed3, defaults, defaults1,(Composer)composer,(Integer)flags);
  }

  public final l0.q_2 modifier;

  /**
   * Holds the ApiResult given at construction, so every replay renders that same result object.
   * Showing a newer result needs a new instance.
   */
  public final ApiResult result;

  public final AddressMapViewModel addressMapViewModel;

  public final Basket basket;

  public final CartState cartState;

  public final UserController userController;

  public final ConfigResponse config;

  public final boolean flag;

  public final SheetState sheetState;

  public final long value;

  public final MutableState state;

  public final Function0 firstAction;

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

  public final Function0 secondAction;

  public final Function1 ninthHandler;

  public final Function1 tenthHandler;

  public final Function1 eleventhHandler;

  public final Function1 twelfthHandler;

  public final Function1 thirteenthHandler;

  public final Function1 fourteenthHandler;

  public final Function1 fifteenthHandler;

  public final Function0 thirdAction;

  public final Function1 sixteenthHandler;

  public final int changed;

  public final int changed1;

  public final int changed2;

  public final int changed3;

  public final int defaults;

  public final int defaults1;
}
