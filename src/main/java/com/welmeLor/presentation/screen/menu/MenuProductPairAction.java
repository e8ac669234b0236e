/*
 * Serves two screens. The MenuState constructor sets branch 0, and its invoke takes a Product and
 * an Integer position and calls MenuScreenKt.handleOfferProductSelection. The FavoriteViewModel
 * constructor sets branch 1, and its invoke takes a Product and a FavoriteProduct and calls
 * FavoriteScreenKt.handleFavoriteProductSelection. Both branches forward the three SheetState
 * values in V, W, X order.
 */
package com.welmeLor.presentation.screen.menu;

import ui.sheet.SheetState;

import Y.e0_2;

import android.content.Context;

import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct;
import com.welmeLor.presentation.screen.profile.favorite.FavoriteScreenKt;
import com.welmeLor.presentation.screen.profile.favorite.FavoriteViewModel;

import ec.B_2;

import jc.c_2;

import kotlin.jvm.functions.Function2;

import menustate.MenuState;

public final class MenuProductPairAction implements Function2 {
    public final int branch;
    /**
     * Holds a MenuViewModel in branch 0 and an e0_2 value in branch 1. Similarly, itemState holds
     * a MenuState in branch 0 and a FavoriteViewModel in branch 1.
     */
    public final Object viewModel;
    public final e0_2 scope;
    public final B_2 callbacks;
    public final Context context;
    public final Object itemState;
    public final SheetState uiStateV;
    public final SheetState uiStateW;
    public final SheetState uiStateX;

    public MenuProductPairAction(SheetState uiStateV, SheetState uiStateW, SheetState uiStateX, e0_2 scope, Context context,
            MenuViewModel viewModel, B_2 callbacks, MenuState itemState) {
        this.branch = 0;
        this.viewModel = viewModel;
        this.scope = scope;
        this.context = context;
        this.itemState = itemState;
        this.callbacks = callbacks;
        this.uiStateV = uiStateV;
        this.uiStateW = uiStateW;
        this.uiStateX = uiStateX;
    }

    /**
     * The second e0_2 parameter is stored in the viewModel field and cast back to e0_2 in invoke.
     */
    public MenuProductPairAction(e0_2 scope, e0_2 viewModel, c_2 callbacks, FavoriteViewModel itemState,
            Context context, SheetState uiStateV, SheetState uiStateW, SheetState uiStateX) {
        this.branch = 1;
        this.scope = scope;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.itemState = itemState;
        this.context = context;
        this.uiStateV = uiStateV;
        this.uiStateW = uiStateW;
        this.uiStateX = uiStateX;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (branch) {
            case 0:
                Product product = (Product) first;
                // The second argument must be a non-null Integer, or unboxing throws.
                int position = ((Integer) second).intValue();
                // itemState is placed after context and before callbacks here, which differs from
                // the constructor's parameter order.
                return MenuScreenKt.handleOfferProductSelection((MenuViewModel) viewModel, scope, context, (MenuState) itemState, callbacks, uiStateV, uiStateW, uiStateX, product, position);
            default:
                Product selectedProduct = (Product) first;
                FavoriteProduct favoriteProduct = (FavoriteProduct) second;
                return FavoriteScreenKt.handleFavoriteProductSelection(scope, (e0_2) viewModel, (c_2) callbacks, (FavoriteViewModel) itemState, context, uiStateV, uiStateW, uiStateX, selectedProduct, favoriteProduct);
        }
    }
}
