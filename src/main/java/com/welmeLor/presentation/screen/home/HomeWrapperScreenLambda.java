/*
 * Replays a wrapper content restart with the captured HomeWrapper and changed value. Variant 0
 * goes to HomeScreenUIKt and any other value goes to HomeLandscapeScreenUIKt. Both take the
 * wrapper, changed, the n_2 argument and the unboxed int.
 */
package com.welmeLor.presentation.screen.home;

import com.welmeLor.presentation.screen.home._wrapper.HomeWrapper;
import com.welmeLor.presentation.screen.home.tablet.HomeLandscapeScreenUIKt;

import kotlin.jvm.functions.Function2;

final class HomeWrapperScreenLambda implements Function2 {
   // Selects which composable invoke() restarts.
   public final int variant;
   public final HomeWrapper wrapper;
   public final int changed;

   public HomeWrapperScreenLambda(HomeWrapper wrapper, int changed, int variant) {
      this.variant = variant;
      this.wrapper = wrapper;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Y.n_2 composer = (Y.n_2) composerArg;
      // Both arguments are cast and unboxed before the switch, so a wrongly typed or null argument
      // fails for every variant.
      int changedFlags = (Integer) changedArg;
      switch (variant) {
         case 0:
            return HomeScreenUIKt.restartHomeWrapperContent(wrapper, changed, composer, changedFlags);
         default:
            return HomeLandscapeScreenUIKt.restartLandscapeWrapperContent(wrapper, changed, composer, changedFlags);
      }
   }
}
