package com.welmeLor.presentation.screen.profile.orders;

import ui.sheet.SheetState;

import ec.B_2;

/** Starts the order flow of the orders screen with the captured state and scope. */
public final class OrdersScreenSupplier implements kotlin.jvm.functions.Function0 {
    public final B_2 owner;

    public final SheetState navigator;

    public OrdersScreenSupplier(jc.c_2 owner, SheetState navigator) {
        this.owner = owner;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Passes navigator first and owner second, the reverse of the constructor order.
        return OrdersScreenKt.launchStartOrderFlow(navigator, (jc.c_2) owner);
    }
}
