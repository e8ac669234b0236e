/*
 * Function1 that casts its argument to String and passes it, with three captured objects, to one
 * of three handlers in StartOrderSheetScreenKt. The fields are typed Object because their contents
 * depend on kind, and each branch casts them back. The three-argument constructor always sets kind
 * 1 and stores a view state, a view model and an l0_2. The four-argument constructor stores a
 * caller-chosen first object, a jc.c_2 and a SheetState.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import ui.sheet.SheetState;

import Y.l0_2;

import app.order.StartOrderViewState;

import kotlin.jvm.functions.Function1;

public final class StartOrderSheetInputFunction implements Function1 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final Object second;
   public final Object first;
   public final Object third;

   /**
    * The slots cross over: the view state goes into second and the view model into first, matching
    * the casts in branch 1.
    */
   public StartOrderSheetInputFunction(StartOrderViewState second, StartOrderSheetViewModel first, l0_2 third) {
      kind = 1;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   /**
    * For kind 0, first must be a StartOrderSheetViewModel; for any other value except 1, it must
    * be a StartOrderViewState. Kind 1 must not be passed here, because branch 1 casts second to
    * StartOrderViewState.
    */
   public StartOrderSheetInputFunction(Object first, jc.c_2 second, SheetState third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      String value = (String) o;
      switch (kind) {
         case 0:
            {
               jc.c_2 scope = (jc.c_2) this.second;
               return StartOrderSheetScreenKt.onTimeUpdated((StartOrderSheetViewModel) this.first, scope, (SheetState) this.third, value);
            }
         case 1:
            {
               StartOrderSheetViewModel viewModel = (StartOrderSheetViewModel) this.first;
               l0_2 indexState = (l0_2) this.third;
               return StartOrderSheetScreenKt.onOptionSelected((StartOrderViewState) this.second, viewModel, indexState, value);
            }
         // Every kind other than 0 and 1 lands here.
         default:
            {
               jc.c_2 scope = (jc.c_2) this.second;
               return StartOrderSheetScreenKt.onInputConfirmed((StartOrderViewState) this.first, scope, (SheetState) this.third, value);
            }
      }
   }
}
