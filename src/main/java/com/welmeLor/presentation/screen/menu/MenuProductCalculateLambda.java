/*
 * A two-argument callback that forwards a Product and its CalculateItem to
 * updateCustomisedProduct, together with the captured view model, B_2 value and SheetState.
 */
package com.welmeLor.presentation.screen.menu;

import ui.sheet.SheetState;

import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.data.model.responses.CalculateItem;

import ec.B_2;

import kotlin.jvm.functions.Function2;

public final class MenuProductCalculateLambda implements Function2 {
    public final MenuViewModel viewModel;
    public final B_2 scope;
    public final SheetState item;

    /**
     * Takes scope and sheet before the view model; the field named item holds the SheetState.
     */
    public MenuProductCalculateLambda(B_2 scope, SheetState item, MenuViewModel viewModel) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        return MenuScreenKt.updateCustomisedProduct(this.viewModel, this.scope, this.item, (Product) first, (CalculateItem) second);
    }
}
