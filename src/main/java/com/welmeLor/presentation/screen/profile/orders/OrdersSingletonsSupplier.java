/*
 * Maps a fixed index to one of five no-argument calls and returns its result. Indexes 0 and 1
 * reach the two singleton holders' emptyAction. Index 2 calls noOpStartOrderDismiss and 3
 * noOpOrderDismiss. Every other index, negatives included, calls noOpMissingProductsDismiss.
 */
package com.welmeLor.presentation.screen.profile.orders;

/** Dispatcher of the no-argument singleton lambdas of the orders screen, selected by {@link #i}. */
public final class OrdersSingletonsSupplier implements kotlin.jvm.functions.Function0 {
    public final int i;

    public OrdersSingletonsSupplier(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke() {
        switch (i) {
            case 0:
                return com.welmeLor.presentation.screen.profile.orders.ComposableSingletons$OrdersScreenUIKt$1.emptyAction();
            case 1:
                return com.welmeLor.presentation.screen.profile.orders.ComposableSingletons$OrdersScreenUIKt$2.emptyAction();
            case 2:
                return OrdersScreenKt.noOpStartOrderDismiss();
            case 3:
                return OrdersScreenKt.noOpOrderDismiss();
            default:
                return OrdersScreenKt.noOpMissingProductsDismiss();
        }
    }
}
