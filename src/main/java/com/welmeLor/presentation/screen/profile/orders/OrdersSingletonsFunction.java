/*
 * Maps a fixed index to one of six one-argument calls on the orders screen's singleton holders,
 * casting the argument to the type that call expects. Indexes 0, 1, 3 and 4 take a String; index 2
 * and any unlisted value take an Order. So index 0 given an Order throws ClassCastException before
 * any call is made, while null passes every cast. Indexes 0 to 2 go to the first holder, the rest
 * to the second.
 */
package com.welmeLor.presentation.screen.profile.orders;

import com.welmeLor.data.model.objects.order.Order;

/** Dispatcher of the one-argument singleton lambdas of the orders screen, selected by {@link #i}. */
public final class OrdersSingletonsFunction implements kotlin.jvm.functions.Function1 {
    public final int i;

    public OrdersSingletonsFunction(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (i) {
            case 0:
                return com.welmeLor.presentation.screen.profile.orders.ComposableSingletons$OrdersScreenUIKt$1.emptyTextAction((String) value);
            case 1:
                return com.welmeLor.presentation.screen.profile.orders.ComposableSingletons$OrdersScreenUIKt$1.emptyAlternateTextAction((String) value);
            case 2:
                return com.welmeLor.presentation.screen.profile.orders.ComposableSingletons$OrdersScreenUIKt$1.emptyOrderAction((Order) value);
            case 3:
                return com.welmeLor.presentation.screen.profile.orders.ComposableSingletons$OrdersScreenUIKt$2.emptyTextAction((String) value);
            case 4:
                return com.welmeLor.presentation.screen.profile.orders.ComposableSingletons$OrdersScreenUIKt$2.emptyAlternateTextAction((String) value);
            default:
                return com.welmeLor.presentation.screen.profile.orders.ComposableSingletons$OrdersScreenUIKt$2.emptyOrderAction((Order) value);
        }
    }
}
