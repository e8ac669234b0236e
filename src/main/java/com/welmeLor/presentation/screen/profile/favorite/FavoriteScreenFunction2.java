/*
 * Bundles five callbacks bound to one FavoriteViewModel into a single Function1, with kind
 * choosing the branch on each invoke call.
 */
package com.welmeLor.presentation.screen.profile.favorite;

import com.welmeLor.data.model.menu.product.Product;

import favoritestate.FavoriteViewState;

import kotlin.jvm.functions.Function1;

public final class FavoriteScreenFunction2 implements Function1 {
    public final int kind;
    public final FavoriteViewModel viewModel;

    public FavoriteScreenFunction2(FavoriteViewModel favoriteViewModel, int i) {
        this.kind = i;
        this.viewModel = favoriteViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 expect a FavoriteViewState argument and kind 3 a Product; the argument is
        // cast without a check, so a mismatched type throws ClassCastException.
        int i = this.kind;
        if (i == 0) {
            return FavoriteViewModel$removeFavorite$1$2.resetLoading((FavoriteViewModel) this.viewModel, (FavoriteViewState) obj);
        }
        if (i == 1) {
            return FavoriteViewModel$removeFavorite$1$2.resetLoadingThird((FavoriteViewModel) this.viewModel, (FavoriteViewState) obj);
        }
        if (i == 2) {
            return FavoriteViewModel$removeFavorite$1$2.resetLoadingSecond((FavoriteViewModel) this.viewModel, (FavoriteViewState) obj);
        }
        if (i == 3) {
            return FavoriteScreenKt.onProductAction((FavoriteViewModel) this.viewModel, (Product) obj);
        }
        // Every kind other than 0 to 3 falls through to here and expects a String argument.
        return FavoriteScreenKt.onTextAction((FavoriteViewModel) this.viewModel, (String) obj);
    }
}
