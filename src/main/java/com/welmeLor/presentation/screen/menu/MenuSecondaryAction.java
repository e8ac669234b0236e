/*
 * Passes the captured scope, view model and Context to MenuScreenKt. Branch 0 calls
 * confirmMissingProducts, and every other value calls continueMissingProductsFlow.
 */
package com.welmeLor.presentation.screen.menu;

import Y.e0_2;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class MenuSecondaryAction implements Function0 {
    public final int branch;
    public final e0_2 scope;
    public final MenuViewModel viewModel;
    public final Context context;

    /**
     * The branch comes last, so instances built from the same three values differ only in their
     * target.
     */
    public MenuSecondaryAction(e0_2 scope, MenuViewModel viewModel, Context context, int branch) {
        this.branch = branch;
        this.scope = scope;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return MenuScreenKt.confirmMissingProducts(scope, viewModel, context);
            default:
                return MenuScreenKt.continueMissingProductsFlow(scope, viewModel, context);
        }
    }
}
