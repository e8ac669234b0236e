/*
 * Captures the arguments of an upgrade screen restart and replays them when invoked. The two
 * constructors take the same values in different parameter orders and differ only in the variant
 * they set. Variant 0 replays through UpgradeScreenKt.restartUpgradeScreen and variant 1 through
 * UpgradeScreenUIKt.restartUpgradeScreenUI. Both targets receive modifier, cart state, color,
 * sheet state, product, the two callbacks, changed and defaults, followed by the n_2 argument and
 * the unboxed int.
 */
package com.welmeLor.presentation.screen.customiser.upgrade;

import ui.sheet.SheetState;

import Y.n_2;

import app.menu.state.CartState;

import com.welmeLor.data.model.menu.product.Product;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class UpgradeScreenLambda implements Function2 {
   // Selects which composable invoke() restarts.
   public final int variant;
   public final q_2 modifier;
   public final CartState menuController;
   public final long color;
   public final SheetState sheetState;
   public final Product product;
   public final Function1 onUpgrade;
   public final Function0 onDismiss;
   public final int changed;
   public final int defaults;

   public UpgradeScreenLambda(q_2 modifier, CartState menuController, long color, SheetState sheetState, Product product,
         Function1 onUpgrade, Function0 onDismiss, int changed, int defaults) {
      variant = 0;
      this.modifier = modifier;
      this.menuController = menuController;
      this.color = color;
      this.sheetState = sheetState;
      this.product = product;
      this.onUpgrade = onUpgrade;
      this.onDismiss = onDismiss;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * The parameter order here differs from the other constructor, so callers must match each
    * argument to its type. invoke puts the values back into a single order before forwarding them.
    */
   public UpgradeScreenLambda(q_2 modifier, Product product, CartState menuController, SheetState sheetState, long color,
         Function1 onUpgrade, Function0 onDismiss, int changed, int defaults) {
      variant = 1;
      this.modifier = modifier;
      this.product = product;
      this.menuController = menuController;
      this.sheetState = sheetState;
      this.color = color;
      this.onUpgrade = onUpgrade;
      this.onDismiss = onDismiss;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (variant) {
         case 0:
            {
               n_2 composer = (n_2) composerArg;
               int changedFlags = (Integer) changedArg;
               return UpgradeScreenKt.restartUpgradeScreen(this.modifier, this.menuController, color, this.sheetState,
                     this.product, onUpgrade, onDismiss, changed, defaults, composer, changedFlags);
            }
         // Reached only for variant 1. Copying the fields into locals changes nothing that is
         // passed, and the call takes them in the same order as the variant 0 branch.
         default:
            {
               n_2 composer = (n_2) composerArg;
               int changedFlags = (Integer) changedArg;
               q_2 modifier = this.modifier;
               Product product = this.product;
               CartState menuController = this.menuController;
               SheetState sheetState = this.sheetState;
               return UpgradeScreenUIKt.restartUpgradeScreenUI(modifier, menuController, color, sheetState, product,
                     onUpgrade, onDismiss, changed, defaults, composer, changedFlags);
            }
      }
   }
}
