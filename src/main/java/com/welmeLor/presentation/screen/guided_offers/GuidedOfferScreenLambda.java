/*
 * The constructor captures sixteen values, and invoke passes them unchanged and in the same order,
 * followed by its own two arguments. There is no variant field, so every call reaches the same
 * single target method.
 */
package com.welmeLor.presentation.screen.guided_offers;

import A.O0_2;

import ui.sheet.SheetState;

import Y.n_2;

import app.menu.state.CartState;

import com.welmeLor.data.model.responses.config.ConfigResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

import offer.OfferState;

import w.w_2;

// Restarts the guided offer screen composable with its captured arguments.
final class GuidedOfferScreenLambda implements Function2 {
   public final q_2 modifier;
   public final OfferState offerState;
   public final CartState menuController;
   public final ConfigResponse config;
   public final boolean enabled;
   public final SheetState sheetState;
   public final long color;
   public final Function0 onClose;
   public final Function2 onProductChange;
   public final Function0 onConfirm;
   public final Function1 onSelect;
   public final O0_2 padding;
   public final w_2 listState;
   /**
    * changed and changed1 are two separate int values, and both are forwarded exactly as given.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   /**
    * This order is the order passed to the restart call. changed, changed1 and defaults are all
    * int, and onClose and onConfirm are both Function0. Swapping within either group compiles and
    * silently hands values to the wrong parameter.
    */
   public GuidedOfferScreenLambda(q_2 modifier, OfferState offerState, CartState menuController, ConfigResponse config,
         boolean enabled, SheetState sheetState, long color, Function0 onClose, Function2 onProductChange,
         Function0 onConfirm, Function1 onSelect, O0_2 padding, w_2 listState, int changed, int changed1,
         int defaults) {
      this.modifier = modifier;
      this.offerState = offerState;
      this.menuController = menuController;
      this.config = config;
      this.enabled = enabled;
      this.sheetState = sheetState;
      this.color = color;
      this.onClose = onClose;
      this.onProductChange = onProductChange;
      this.onConfirm = onConfirm;
      this.onSelect = onSelect;
      this.padding = padding;
      this.listState = listState;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      n_2 composer = (n_2) composerArg;
      // A null second argument throws NullPointerException on unboxing, before the restart call.
      int changedFlags = (Integer) changedArg;
      return GuidedOfferScreenUIKt.restartGuidedOfferScreenUI(modifier, offerState, menuController, config, enabled,
            sheetState, color, onClose, onProductChange, onConfirm, onSelect, padding, listState, changed, changed1,
            defaults, composer, changedFlags);
   }
}
