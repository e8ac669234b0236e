/*
 * Runs one of two actions with a captured flag and target. Variant 0 calls
 * HomeScreenUIKt.toggleHomeWrapper with the flag first and the target as a HomeWrapper. Any other
 * value calls RecentOrderUIKt.setRecentOrderState with the target as an e0_2 and the flag second.
 */
package com.welmeLor.presentation.screen.home;

import Y.e0_2;

import com.welmeLor.presentation.screen.home._wrapper.HomeWrapper;
import com.welmeLor.presentation.screen.home.orders.RecentOrderUIKt;

import kotlin.jvm.functions.Function0;

final class HomeWrapperActionLambda implements Function0 {
   // Selects which lambda body invoke() runs.
   public final int variant;
   public final boolean flag;
   public final Object target;

   /**
    * The target's type must suit the variant. A mismatch throws ClassCastException only when
    * invoke runs.
    */
   public HomeWrapperActionLambda(int variant, Object target, boolean flag) {
      this.variant = variant;
      this.flag = flag;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            return HomeScreenUIKt.toggleHomeWrapper(this.flag, (HomeWrapper) target);
         default:
            {
               boolean flag = this.flag;
               return RecentOrderUIKt.setRecentOrderState((e0_2) target, flag);
            }
      }
   }
}
