/*
 * Zero-argument function that captures the start-order sheet's index state, view model, scope, two
 * e0_2 states, context and two SheetState values. On invoke it hands them all to
 * StartOrderSheetScreenKt.onOrderTypeAction. The constructor takes l0_2 and jc.c_2, but the fields
 * are typed c0_2 and B_2, so invoke casts them back before the call.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import ui.sheet.SheetState;

import Y.c0_2;
import Y.e0_2;
import Y.l0_2;

import android.content.Context;

import ec.B_2;

import kotlin.jvm.functions.Function0;

public final class StartOrderSheetCaptureLambda implements Function0 {
   public final c0_2 indexState;
   public final StartOrderSheetViewModel viewModel;
   public final B_2 scope;
   public final e0_2 firstState;
   public final Context context;
   public final e0_2 secondState;
   public final SheetState firstSheet;
   public final SheetState secondSheet;

   public StartOrderSheetCaptureLambda(l0_2 indexState, StartOrderSheetViewModel viewModel, jc.c_2 scope, e0_2 firstState, Context context, e0_2 secondState, SheetState firstSheet, SheetState secondSheet) {
      this.indexState = indexState;
      this.viewModel = viewModel;
      this.scope = scope;
      this.firstState = firstState;
      this.context = context;
      this.secondState = secondState;
      this.firstSheet = firstSheet;
      this.secondSheet = secondSheet;
   }

   @Override
   public final Object invoke() {
      // These casts always match, because the final fields are only set in the constructor, whose
      // parameters are exactly l0_2 and jc.c_2.
      l0_2 indexState = (l0_2) this.indexState;
      jc.c_2 scope = (jc.c_2) this.scope;
      return StartOrderSheetScreenKt.onOrderTypeAction(indexState, viewModel, scope, firstState, context, secondState, firstSheet, secondSheet);
   }
}
