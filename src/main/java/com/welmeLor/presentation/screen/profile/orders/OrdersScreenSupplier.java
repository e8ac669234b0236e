package com.welmeLor.presentation.screen.profile.orders;

import P5.X_2;

import ec.B_2;

/** Starts the order flow of the orders screen with the captured state and scope. */
public final class OrdersScreenSupplier implements kotlin.jvm.functions.Function0 {
    public final B_2 owner;

    public final X_2 navigator;

    public OrdersScreenSupplier(jc.c_2 owner, X_2 navigator) {
        this.owner = owner;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Passes navigator first and owner second, the reverse of the constructor order.
        return OrdersScreenKt.launchStartOrderFlow(navigator, (jc.c_2) owner);
    }
}
