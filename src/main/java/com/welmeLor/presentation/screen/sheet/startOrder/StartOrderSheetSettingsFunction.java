/*
 * Function1 that unboxes an Integer argument and passes it, with the captured index state, view
 * state, view model and e0_2 state, to StartOrderSheetScreenKt.onDeliveryMethodChanged.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import Y.c0_2;
import Y.e0_2;
import Y.l0_2;

import app.order.StartOrderViewState;

import kotlin.jvm.functions.Function1;

public final class StartOrderSheetSettingsFunction implements Function1 {
   public final c0_2 indexState;
   public final StartOrderViewState orderState;
   public final StartOrderSheetViewModel viewModel;
   public final e0_2 state;

   public StartOrderSheetSettingsFunction(l0_2 indexState, StartOrderViewState orderState, StartOrderSheetViewModel viewModel, e0_2 state) {
      this.indexState = indexState;
      this.orderState = orderState;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o) {
      // A null argument throws NullPointerException here and a non-Integer throws
      // ClassCastException, both before the handler runs.
      int intValue = (Integer) o;
      e0_2 state = this.state;
      // indexState is typed c0_2, but the constructor accepts only an l0_2, so this cast always
      // holds.
      return StartOrderSheetScreenKt.onDeliveryMethodChanged((l0_2) indexState, orderState, viewModel, state, intValue);
   }
}
