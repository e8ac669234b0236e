/*
 * Captures the view model, an e0_2 state, a B_2 value and a Context so that a removal can later be
 * confirmed for a CalculateItem, either as a product or as an offer.
 */
package com.welmeLor.presentation.screen.menu;

import Y.e0_2;

import android.content.Context;

import com.welmeLor.data.model.responses.CalculateItem;

import ec.B_2;

import kotlin.jvm.functions.Function1;

public final class MenuCalculateItemLambda implements Function1 {
    public final int selector;
    public final MenuViewModel viewModel;
    public final e0_2 state;
    public final B_2 scope;
    public final Context context;

    /**
     * Constructor argument order differs from field order. Callers pass selector, state, context,
     * viewModel, then scope.
     */
    public MenuCalculateItemLambda(int selector, e0_2 state, Context context, MenuViewModel viewModel, B_2 scope) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.state = state;
        this.scope = scope;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return MenuScreenKt.confirmRemoveProduct(this.viewModel, this.state, this.scope, this.context, (CalculateItem) value);
            // Any selector other than 0 removes an offer.
            default:
                return MenuScreenKt.confirmRemoveOffer(this.viewModel, this.state, this.scope, this.context, (CalculateItem) value);
        }
    }
}
