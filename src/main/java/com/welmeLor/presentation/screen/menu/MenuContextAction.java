/*
 * A zero-argument action that passes the captured scope, B_2 value, view model and Context to
 * MenuScreenKt. Branch 0 calls confirmDeleteProduct, and every other value calls
 * confirmDeleteOffer.
 */
package com.welmeLor.presentation.screen.menu;

import Y.e0_2;

import android.content.Context;

import ec.B_2;

import kotlin.jvm.functions.Function0;

public final class MenuContextAction implements Function0 {
    public final int branch;
    public final e0_2 scope;
    public final B_2 callbacks;
    public final MenuViewModel viewModel;
    public final Context context;

    /**
     * Context comes before viewModel here, while invoke forwards them as scope, callbacks,
     * viewModel, context.
     */
    public MenuContextAction(int branch, e0_2 scope, Context context, MenuViewModel viewModel, B_2 callbacks) {
        this.branch = branch;
        this.scope = scope;
        this.callbacks = callbacks;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return MenuScreenKt.confirmDeleteProduct(scope, callbacks, viewModel, context);
            // Every branch value other than 0, not just 1, ends up here.
            default:
                return MenuScreenKt.confirmDeleteOffer(scope, callbacks, viewModel, context);
        }
    }
}
