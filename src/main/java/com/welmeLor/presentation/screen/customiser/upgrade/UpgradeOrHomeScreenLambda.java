/*
 * Captures the arguments of one of two restart calls and replays them when invoked. One
 * constructor captures what the upgrade content needs and the other what the home user content
 * needs. invoke casts its first argument to n_2 and unboxes its second as an int. It then passes
 * both, after the captured values, to the matching static restart method.
 */
package com.welmeLor.presentation.screen.customiser.upgrade;

import ui.sheet.SheetState;

import Y.n_2;

import app.menu.state.CartState;

import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.data.model.objects.user.User;
import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.presentation.screen.home.HomeScreenUIKt;

import homeview.HomeViewState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpgradeOrHomeScreenLambda implements Function2 {
   // Selects which composable invoke() restarts.
   public final int variant;
   /**
    * These fields are typed Object so both variants can share them. Variant 0 stores SheetState,
    * Product and CartState in the three Object fields, variant 1 stores HomeViewState,
    * ConfigResponse and User, and invoke casts them back by variant.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final long color;
   public final Object thirdArg;
   public final Function1 onAction;
   /**
    * This holds a Function0 for variant 0 and a Function1 for variant 1. Only these two
    * constructors set the final variant field, so the casts in invoke always match what was
    * stored.
    */
   public final Function callback;
   public final int changed;

   public UpgradeOrHomeScreenLambda(SheetState sheetState, Product product, long color, CartState menuController,
         Function1 onAction, Function0 callback, int changed) {
      variant = 0;
      this.firstArg = sheetState;
      this.secondArg = product;
      this.color = color;
      this.thirdArg = menuController;
      this.onAction = onAction;
      this.callback = callback;
      this.changed = changed;
   }

   public UpgradeOrHomeScreenLambda(HomeViewState state, ConfigResponse config, User user, long color,
         Function1 onAction, Function1 callback, int changed) {
      variant = 1;
      this.firstArg = state;
      this.secondArg = config;
      this.thirdArg = user;
      this.color = color;
      this.onAction = onAction;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (variant) {
         case 0:
            {
               n_2 composer = (n_2) composerArg;
               // A null second argument throws NullPointerException when it is unboxed.
               int changedFlags = (Integer) changedArg;
               return UpgradeScreenKt.restartUpgradeContent((SheetState) firstArg, (Product) secondArg, color,
                     (CartState) thirdArg, onAction, (Function0) callback, changed, composer, changedFlags);
            }
         default:
            {
               n_2 composer = (n_2) composerArg;
               int changedFlags = (Integer) changedArg;
               return HomeScreenUIKt.restartHomeUserContent((HomeViewState) firstArg, (ConfigResponse) secondArg,
                     (User) thirdArg, color, onAction, (Function1) callback, changed, composer, changedFlags);
            }
      }
   }
}
