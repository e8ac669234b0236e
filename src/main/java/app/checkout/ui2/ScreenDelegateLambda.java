/*
 * Routes one composable call by kind, with target, secondary and callback cast to the types that
 * kind expects. Kind 0 draws CartUi.dashedAddButton, kind 1 CustomiserComponents.specItem, kind 2
 * the landscape home's recent orders, kind 3 the contest terms sheet, and any other kind the
 * tracker's rate sheet. The five-argument constructor fixes kind at 3 with a SheetState and a
 * ContestViewState, which match that branch's casts. Kinds 0 and 1 return Unit after the call,
 * while kinds 2 and above return whatever the screen function returns.
 */
package app.checkout.ui2;

import ui.sheet.SheetState;

import contest.ContestViewState;

import app.basket.ui2.CartUi;
import app.customiser.ui.CustomiserComponents;

import com.welmeLor.data.model.menu.Menu;
import com.welmeLor.data.model.menu.product.Spec;
import com.welmeLor.presentation.screen.home.tablet.HomeLandscapeScreenUIKt;
import com.welmeLor.presentation.screen.other.contest.ContestScreenKt;
import com.welmeLor.presentation.screen.other.tracker.TrackerScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

import Y.e_2;
import Y.n_2;

public final class ScreenDelegateLambda implements Function2 {
   /**
    * kind decides both which function runs and how target, secondary and callback are cast; a
    * mismatched value throws ClassCastException in invoke.
    */
   public final int kind;
   public final Object target;
   /**
    * Passed unchanged to every branch, second or third in the callee's argument list.
    */
   public final long color;
   public final Object secondary;
   public final Function callback;
   public final int changedFlags;

   public ScreenDelegateLambda(Object target, long color, Object secondary, Function callback, int changedFlags, int kind) {
      this.kind = kind;
      this.target = target;
      this.color = color;
      this.secondary = secondary;
      this.callback = callback;
      this.changedFlags = changedFlags;
   }

   /**
    * In this constructor the state comes before color, while the general constructor takes color
    * before secondary, so a call site's argument order depends on which constructor it uses.
    */
   public ScreenDelegateLambda(SheetState sheetState, ContestViewState state, long color, Function0 callback, int changedFlags) {
      this.kind = 3;
      this.target = sheetState;
      this.secondary = state;
      this.color = color;
      this.callback = callback;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0:
         n_2 addButtonComposer = (n_2)composerArg;
         ((Number)changedArg).intValue();
         // Kinds 0 and 1 discard the received changed value and send changedFlags with bit 0 set,
         // so 2 becomes 3.
         CartUi.dashedAddButton((q_2)this.target, this.color, (String)this.secondary, (Function0)this.callback, addButtonComposer, e_2.M(this.changedFlags | 1));
         return Unit.a;
      case 1:
         n_2 specComposer = (n_2)composerArg;
         ((Number)changedArg).intValue();
         CustomiserComponents.specItem((Spec)this.target, this.color, (Menu)this.secondary, (Function1)this.callback, specComposer, e_2.M(this.changedFlags | 1));
         return Unit.a;
      case 2:
         n_2 recentOrdersComposer = (n_2)composerArg;
         int recentOrdersChanged = ((Number)changedArg).intValue();
         // Kinds 2 to 4 instead pass the raw changedFlags and the received changed value as two
         // separate arguments, without setting any bit.
         return HomeLandscapeScreenUIKt.updateRecentOrders((List)this.target, this.color, (Function1)this.secondary, (Function1)this.callback, this.changedFlags, recentOrdersComposer, recentOrdersChanged);
      case 3:
         n_2 contestComposer = (n_2)composerArg;
         int contestChanged = ((Number)changedArg).intValue();
         return ContestScreenKt.restartContestTermsSheet((SheetState)this.target, (ContestViewState)this.secondary, this.color, (Function0)this.callback, this.changedFlags, contestComposer, contestChanged);
      default:
         n_2 trackerComposer = (n_2)composerArg;
         int trackerChanged = ((Number)changedArg).intValue();
         // Default covers kind 4 and every unlisted value, and here secondary must be a String.
         return TrackerScreenKt.renderRateSheet((SheetState)this.target, this.color, (String)this.secondary, (Function0)this.callback, this.changedFlags, trackerComposer, trackerChanged);
      }
   }
}
