/*
 * Function1 that casts its argument to RecentlyOrderState and passes it, with the captured
 * RecentlyOrderViewModel, to one of five getHistory helpers chosen by kind.
 */
package com.welmeLor.presentation.screen.sheet.recently;

import history.RecentlyOrderState;

import kotlin.jvm.functions.Function1;

public final class RecentlyOrderHistoryFunction implements Function1 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final RecentlyOrderViewModel viewModel;

   public RecentlyOrderHistoryFunction(RecentlyOrderViewModel model, int kind) {
      this.kind = kind;
      this.viewModel = model;
   }

   @Override
   public final Object invoke(Object o) {
      // kind 0 calls markLoading on the outer getHistory class, and kinds 1 to 3 call markLoaded,
      // markFailed and markEmpty on the inner one. Any other value, e.g. 7 or -1, falls to
      // markFinished. Each branch casts, so a wrong argument type throws ClassCastException.
      switch (kind) {
         case 0:
            return RecentlyOrderViewModel$getHistory$1.markLoading(viewModel, (RecentlyOrderState) o);
         case 1:
            return RecentlyOrderViewModel$getHistory$1$2.markLoaded(viewModel, (RecentlyOrderState) o);
         case 2:
            return RecentlyOrderViewModel$getHistory$1$2.markFailed(viewModel, (RecentlyOrderState) o);
         case 3:
            return RecentlyOrderViewModel$getHistory$1$2.markEmpty(viewModel, (RecentlyOrderState) o);
         default:
            return RecentlyOrderViewModel$getHistory$1$2.markFinished(viewModel, (RecentlyOrderState) o);
      }
   }
}
