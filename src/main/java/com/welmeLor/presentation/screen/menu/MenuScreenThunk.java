/*
 * A deferred action with a view model plus a payload and a context whose types depend on the
 * selector. It retries order validation with two strings, computes a guided offer or a product,
 * deletes a favorite, or calculates the basket on start.
 */
package com.welmeLor.presentation.screen.menu;

import Y.c0_2;
import Y.l0_2;

import android.content.Context;

import com.welmeLor.data.model.menu.product.Product;

import ec.B_2;

import kotlin.jvm.functions.Function0;

import state.MenuState;

public final class MenuScreenThunk implements Function0 {
    public final int selector;
    public final Object context;
    public final Object payload;
    public final MenuViewModel viewModel;

    public MenuScreenThunk(MenuViewModel viewModel, Object payload, Object context, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.payload = payload;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // In case 0 both payload and context are Strings, not a Context.
                String str = (String) this.payload;
                return MenuViewModel$validateOrder$2$1.retryValidation(this.viewModel, str, (String) this.context);
            case 1:
                return MenuScreenKt.calculateGuidedOfferFromQuantity(this.viewModel, (MenuState) this.payload, (Context) this.context);
            case 2:
                // The payload is cast to c0_2 and then to l0_2, so it must be an instance of both.
                return MenuScreenKt.deleteFavoriteAtIndex(this.viewModel, (l0_2) (c0_2) this.payload, (Context) this.context);
            case 3:
                return MenuScreenKt.calculateBasketOnStart((B_2) this.payload, this.viewModel, (Context) this.context);
            default:
                return MenuScreenKt.calculateProductFromSelection(this.viewModel, (Context) this.context, (Product) this.payload);
        }
    }

    /**
     * Convenience form for case 3: it fixes selector 3 and stores the B_2 value in payload, where
     * calculateBasketOnStart expects it as the first argument.
     */
    public MenuScreenThunk(B_2 scope, MenuViewModel viewModel, Context context) {
        this.selector = 3;
        this.payload = scope;
        this.viewModel = viewModel;
        this.context = context;
    }
}
