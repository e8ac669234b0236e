package com.welmeLor.presentation.screen.menu;

import ui.sheet.SheetState;

import Y.e0_2;

import android.content.Context;

import com.welmeLor.data.model.menu.product.Product;

import ec.B_2;

import kotlin.jvm.functions.Function1;

import menustate.MenuState;

/**
 * Product callback with no branch: every call goes to handleProductSelection with the same
 * captured values. The argument must be a Product. The SheetState values are passed in W, X, Y order.
 */
public final class MenuProductCallback implements Function1 {
    public final MenuState itemState;
    public final MenuViewModel viewModel;
    public final e0_2 scope;
    public final Context context;
    public final B_2 callbacks;
    public final SheetState uiStateW;
    public final SheetState uiStateX;
    public final SheetState uiStateY;

    public MenuProductCallback(SheetState uiStateW, SheetState uiStateX, SheetState uiStateY, e0_2 scope, Context context,
            MenuViewModel viewModel, B_2 callbacks, MenuState itemState) {
        this.itemState = itemState;
        this.viewModel = viewModel;
        this.scope = scope;
        this.context = context;
        this.callbacks = callbacks;
        this.uiStateW = uiStateW;
        this.uiStateX = uiStateX;
        this.uiStateY = uiStateY;
    }

    @Override
    public final Object invoke(Object value) {
        Product product = (Product) value;
        return MenuScreenKt.handleProductSelection(itemState, viewModel, scope, context, callbacks, uiStateW, uiStateX, uiStateY, product);
    }
}
