/*
 * A single Function1 that stands in for four state-update callbacks of FavoriteViewModel. The kind
 * fixed at construction picks which static helper invoke calls, and the captured target is handed
 * through together with the incoming state.
 */
package com.welmeLor.presentation.screen.profile.favorite;

import com.welmeLor.data.model.menu.product.Product;

import favoritestate.FavoriteViewState;

import kotlin.jvm.functions.Function1;

import resource.Resource;

public final class FavoriteActionFunction implements Function1 {

    /**
     * The three fields are set once, and each invoke reuses them; only the state argument changes
     * between calls.
     */
    public final FavoriteViewModel viewModel;
    public final int kind;
    public final Object target;

    public FavoriteActionFunction(FavoriteViewModel viewModel, Object target, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public Object invoke(Object state) {
        switch (kind) {
            case 0:
                return FavoriteViewModel$getFavoritesOrders$1$2.setOrdersState(viewModel, (Resource) target, (FavoriteViewState) state);
            case 1:
                return FavoriteViewModel$getProductFavorites$1$2.setProductsState(viewModel, (Resource) target, (FavoriteViewState) state);
            case 2:
                return FavoriteViewModel$removeFavorite$1$2.setRemoveResultState(viewModel, (Resource) target, (FavoriteViewState) state);
            // Kind 3 and any value outside 0 to 2, including negatives, land here, so target must
            // then be a Product or the cast throws ClassCastException.
            default:
                return FavoriteViewModel$updateProduct$1.setProductState(viewModel, (Product) target, (FavoriteViewState) state);
        }
    }
}
