/*
 * A deferred action that, with a captured Context, either starts payment through the view model or
 * runs a permission check on an e0_2 state.
 */
package com.welmeLor.presentation.screen.menu;

import Y.e0_2;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class MenuScreenSupplier implements Function0 {
    public final int selector;
    /**
     * Must be a MenuViewModel when the selector is 0 and an e0_2 otherwise. A wrong type fails
     * only at the cast inside invoke.
     */
    public final Object target;
    public final Context context;

    public MenuScreenSupplier(Object target, Context context, int selector) {
        this.selector = selector;
        this.target = target;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return MenuScreenKt.proceedToPaymentAction((MenuViewModel) this.target, this.context);
            default:
                return MenuScreenKt.launchPermissionCheck((e0_2) this.target, this.context);
        }
    }
}
