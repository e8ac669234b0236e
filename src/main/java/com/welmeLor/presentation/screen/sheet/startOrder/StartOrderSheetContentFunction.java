/*
 * Function2 that re-runs one of two composable bodies with captured arguments, taking a Y.n_2 as
 * its first argument. Each constructor fixes kind, 0 for the SheetState form and 1 for the Guided
 * form, so callers pick the branch by picking the constructor. Kind 0 passes the second argument
 * on as an int. Kind 1 ignores it and derives its flags from the captured changed field.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import ui.sheet.SheetState;

import com.welmeLor.data.model.menu.offers.guided.Guided;
import com.welmeLor.data.model.responses.config.ConfigResponse;

import guided.GuidedOfferKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Field types depend on kind. For kind 0, model is an SheetState and extra is a Function0. For kind 1,
 * model is a Guided and extra is a ConfigResponse.
 */
public final class StartOrderSheetContentFunction implements Function2 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final Object model;
   public final boolean enabled;
   public final Function1 callback;
   public final Object extra;
   /**
    * changed and defaults are handed on in both branches, except that kind 1 first sets bit 0 of
    * changed.
    */
   public final int changed;
   public final int defaults;

   public StartOrderSheetContentFunction(SheetState model, boolean enabled, Function1 callback, Function0 extra, int changed, int defaults) {
      kind = 0;
      this.model = model;
      this.enabled = enabled;
      this.callback = callback;
      this.extra = extra;
      this.changed = changed;
      this.defaults = defaults;
   }

   public StartOrderSheetContentFunction(Guided model, ConfigResponse extra, boolean enabled, Function1 callback, int changed, int defaults) {
      kind = 1;
      this.model = model;
      this.extra = extra;
      this.enabled = enabled;
      this.callback = callback;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (kind) {
         case 0:
            {
               Y.n_2 composer = (Y.n_2) o;
               // Unboxing here means a null second argument throws NullPointerException and a
               // non-Integer throws ClassCastException.
               int changedFlags = (Integer) o1;
               return StartOrderSheetScreenKt.storeSheetRecompose((SheetState) model, enabled, callback, (Function0) extra, changed, defaults, composer, changedFlags);
            }
         default:
            {
               Y.n_2 composer = (Y.n_2) o;
               // Example: changed = 6 becomes 6 | 1 = 7 before Y.e_2.M is applied, while changed =
               // 5 already has bit 0 set and stays 5.
               int flags = Y.e_2.M(changed | 1);
               GuidedOfferKt.GuidedOffer((Guided) model, (ConfigResponse) extra, enabled, callback, composer, flags, defaults);
               // Whatever GuidedOffer does, this branch returns Unit.INSTANCE.
               return Unit.INSTANCE;
            }
      }
   }
}
