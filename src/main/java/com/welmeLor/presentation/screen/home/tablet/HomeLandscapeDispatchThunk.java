/*
 * Packs one of three deferred actions for the landscape home screen into a single Function0. The
 * selector picks the static handler that invoke forwards to, and the two Object fields carry that
 * handler's arguments. They are cast only when invoke runs.
 */
package com.welmeLor.presentation.screen.home.tablet;

import ui.sheet.SheetState;

import com.welmeLor.data.model.objects.order.Order;

import ec.B_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeLandscapeDispatchThunk implements Function0 {
    /**
     * Values 0 and 1 pick the favorite and add-to-basket paths. Any other value, including
     * negatives, falls to the default branch.
     */
    public final int selector;
    public final Object first;
    public final Object second;

    public HomeLandscapeDispatchThunk(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return HomeLandscapeScreenUIKt$RecentOrders$2$2$1.invokeFavorite((Function1) this.first, (Order) this.second);
            case 1:
                return HomeLandscapeScreenUIKt$RecentOrders$2$2$1.invokeAddToBasket((Function1) this.first, (Order) this.second);
            default:
                // Here first holds the B_2 value and second the SheetState, reversed from the
                // order the call takes them. First is cast through B_2 to jc.c_2.
                return HomeLandscapeScreenUIKt.launchRecentOrdersAction((SheetState) this.second, (jc.c_2) ((B_2) this.first));
        }
    }
}
