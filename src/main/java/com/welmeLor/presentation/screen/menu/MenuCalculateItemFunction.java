/*
 * Binds a MenuViewModel and a Context to a two-argument callback that receives a quantity and a
 * CalculateItem. It routes them to one of three MenuScreenKt update handlers, chosen by the
 * selector.
 */
package com.welmeLor.presentation.screen.menu;

import android.content.Context;

import com.welmeLor.data.model.responses.CalculateItem;

import kotlin.jvm.functions.Function2;

public final class MenuCalculateItemFunction implements Function2 {
    public final int selector;
    public final MenuViewModel viewModel;
    public final Context context;

    public MenuCalculateItemFunction(MenuViewModel viewModel, Context context, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int selector = this.selector;
        // The first argument must be a non-null Integer. Unboxing null throws NullPointerException
        // before any handler runs.
        int intValue = ((Integer) first).intValue();
        CalculateItem calculateItem = (CalculateItem) second;
        switch (selector) {
            case 0:
                return MenuScreenKt.updateProductQuantity(this.viewModel, this.context, intValue, calculateItem);
            case 1:
                return MenuScreenKt.updateGuidedOfferItem(this.viewModel, this.context, intValue, calculateItem);
            // Default covers 2 and every other value, so 0 is product quantity, 1 is guided offer
            // item, and anything else is the automatic item.
            default:
                return MenuScreenKt.updateAutomaticItemQuantity(this.viewModel, this.context, intValue, calculateItem);
        }
    }
}
