/*
 * Function1 that casts its argument to Order and forwards it to one of four ignore helpers spread
 * over two screen singleton classes.
 */
package com.welmeLor.presentation.screen.sheet.recently;

import com.welmeLor.data.model.objects.order.Order;

import kotlin.jvm.functions.Function1;

public final class RecentlyOrderItemFunction implements Function1 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;

   public RecentlyOrderItemFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      Order order = (Order) o;
      // Kinds 0 and 1 call the first class's favorite and selected helpers, and kind 2 calls the
      // second class's favorite helper. Every other value, such as 3 or -1, calls the second
      // class's ignoreSelectedOrder. The Order cast runs before the switch, so every kind fails
      // alike on a wrong type.
      switch (kind) {
         case 0:
            return ComposableSingletons$RecentlyOrderScreenUIKt$1.ignoreFavoriteOrder(order);
         case 1:
            return ComposableSingletons$RecentlyOrderScreenUIKt$1.ignoreSelectedOrder(order);
         case 2:
            return ComposableSingletons$RecentlyOrderScreenUIKt$2.ignoreFavoriteOrder(order);
         default:
            return ComposableSingletons$RecentlyOrderScreenUIKt$2.ignoreSelectedOrder(order);
      }
   }
}
