/*
 * Zero-argument function that captures the index state, view model, current StartOrderViewState,
 * two e0_2 states, a dismiss callback, scope, context and a SheetState. On invoke it forwards them
 * in one call to StartOrderSheetScreenKt.onSubmitOrder and returns its result.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import ui.sheet.SheetState;

import Y.c0_2;
import Y.e0_2;
import Y.l0_2;

import android.content.Context;

import ec.B_2;

import app.order.StartOrderViewState;

import kotlin.jvm.functions.Function0;

public final class StartOrderSheetDismissLambda implements Function0 {
   public final c0_2 indexState;
   public final StartOrderSheetViewModel viewModel;
   public final StartOrderViewState orderState;
   public final e0_2 firstState;
   /**
    * onDismiss is never called in this class; it is only forwarded to onSubmitOrder.
    */
   public final Function0 onDismiss;
   public final B_2 scope;
   public final e0_2 secondState;
   public final Context context;
   public final SheetState sheetState;

   public StartOrderSheetDismissLambda(l0_2 indexState, StartOrderSheetViewModel viewModel, StartOrderViewState orderState, e0_2 firstState, Function0 onDismiss, jc.c_2 scope, e0_2 secondState, Context context, SheetState sheetState) {
      this.indexState = indexState;
      this.viewModel = viewModel;
      this.orderState = orderState;
      this.firstState = firstState;
      this.onDismiss = onDismiss;
      this.scope = scope;
      this.secondState = secondState;
      this.context = context;
      this.sheetState = sheetState;
   }

   @Override
   public final Object invoke() {
      // The fields are typed c0_2 and B_2 but can only be set from the l0_2 and jc.c_2 constructor
      // parameters, so these casts always match.
      l0_2 indexState = (l0_2) this.indexState;
      jc.c_2 scope = (jc.c_2) this.scope;
      return StartOrderSheetScreenKt.onSubmitOrder(indexState, viewModel, orderState, firstState, onDismiss, scope, secondState, context, sheetState);
   }
}
