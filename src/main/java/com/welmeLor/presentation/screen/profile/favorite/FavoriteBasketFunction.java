/*
 * Passes a FavoriteViewState, together with a captured FavoriteViewModel, to one of thirty update
 * functions. These live on nested classes named after calculateAndUpdateBasket, calculateBasket,
 * calculateProduct, getFavoritesOrders, getMenu, getProductFavorites and removeFavorite. Each
 * instance fixes its selector and view model at construction. invoke casts its argument to
 * FavoriteViewState and returns the target's result unchanged.
 */
package com.welmeLor.presentation.screen.profile.favorite;

import app.favorite.FavoriteViewState;

import kotlin.jvm.functions.Function1;

/** Shared state-update lambda class; the selector picks which lambda body runs. */
public final class FavoriteBasketFunction implements Function1 {
  /**
   * Selectors are grouped by owning class: 0-4 calculateAndUpdateBasket$1$2, 5 calculateBasket$1,
   * 6-10 calculateBasket$1$2, 11 calculateProduct$1, 12-16 calculateProduct$1$2, 17
   * getFavoritesOrders$1, 18-20 getFavoritesOrders$1$2, 21 getMenu$2$1, 22-24 getMenu$2$1$2, 25
   * getProductFavorites$1, 26-28 getProductFavorites$1$2, and every other value removeFavorite$1.
   */
  public final int selector;

  /**
   * Passed as the first argument to every target, so all updates made through one instance act on
   * the same view model.
   */
  public final FavoriteViewModel viewModel;

  public FavoriteBasketFunction(FavoriteViewModel viewModel, int selector) {
    this.selector = selector;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object p0) {{
  // Within a group the numbers do not follow method names. For example, in calculateBasket$1$2, 6
  // is resetLoadingSecond and 8 is resetLoading. Renumbering or reordering cases therefore changes
  // which update an existing caller's selector runs.
  switch (selector) {
    case 0: return FavoriteViewModel$calculateAndUpdateBasket$1$2.resetLoading(viewModel, (FavoriteViewState) p0);
    case 1: return FavoriteViewModel$calculateAndUpdateBasket$1$2.resetLoadingSecond(viewModel, (FavoriteViewState) p0);
    case 2: return FavoriteViewModel$calculateAndUpdateBasket$1$2.resetLoadingNested(viewModel, (FavoriteViewState) p0);
    case 3: return FavoriteViewModel$calculateAndUpdateBasket$1$2.resetLoadingFourth(viewModel, (FavoriteViewState) p0);
    case 4: return FavoriteViewModel$calculateAndUpdateBasket$1$2.resetLoadingThird(viewModel, (FavoriteViewState) p0);
    case 5: return FavoriteViewModel$calculateBasket$1.setLoadingState(viewModel, (FavoriteViewState) p0);
    case 6: return FavoriteViewModel$calculateBasket$1$2.resetLoadingSecond(viewModel, (FavoriteViewState) p0);
    case 7: return FavoriteViewModel$calculateBasket$1$2.resetLoadingThird(viewModel, (FavoriteViewState) p0);
    case 8: return FavoriteViewModel$calculateBasket$1$2.resetLoading(viewModel, (FavoriteViewState) p0);
    case 9: return FavoriteViewModel$calculateBasket$1$2.resetLoadingNested(viewModel, (FavoriteViewState) p0);
    case 10: return FavoriteViewModel$calculateBasket$1$2.resetLoadingFourth(viewModel, (FavoriteViewState) p0);
    case 11: return FavoriteViewModel$calculateProduct$1.setLoadingState(viewModel, (FavoriteViewState) p0);
    case 12: return FavoriteViewModel$calculateProduct$1$2.resetLoadingNested(viewModel, (FavoriteViewState) p0);
    case 13: return FavoriteViewModel$calculateProduct$1$2.resetLoading(viewModel, (FavoriteViewState) p0);
    case 14: return FavoriteViewModel$calculateProduct$1$2.resetLoadingThird(viewModel, (FavoriteViewState) p0);
    case 15: return FavoriteViewModel$calculateProduct$1$2.resetLoadingFourth(viewModel, (FavoriteViewState) p0);
    case 16: return FavoriteViewModel$calculateProduct$1$2.resetLoadingSecond(viewModel, (FavoriteViewState) p0);
    case 17: return FavoriteViewModel$getFavoritesOrders$1.setLoadingState(viewModel, (FavoriteViewState) p0);
    case 18: return FavoriteViewModel$getFavoritesOrders$1$2.resetLoadingSecond(viewModel, (FavoriteViewState) p0);
    case 19: return FavoriteViewModel$getFavoritesOrders$1$2.setLoadingState(viewModel, (FavoriteViewState) p0);
    case 20: return FavoriteViewModel$getFavoritesOrders$1$2.resetLoading(viewModel, (FavoriteViewState) p0);
    case 21: return FavoriteViewModel$getMenu$2$1.setLoadingState(viewModel, (FavoriteViewState) p0);
    case 22: return FavoriteViewModel$getMenu$2$1$2.resetLoading(viewModel, (FavoriteViewState) p0);
    case 23: return FavoriteViewModel$getMenu$2$1$2.resetLoadingSecond(viewModel, (FavoriteViewState) p0);
    case 24: return FavoriteViewModel$getMenu$2$1$2.setLoadingState(viewModel, (FavoriteViewState) p0);
    case 25: return FavoriteViewModel$getProductFavorites$1.setLoadingState(viewModel, (FavoriteViewState) p0);
    case 26: return FavoriteViewModel$getProductFavorites$1$2.resetLoadingSecond(viewModel, (FavoriteViewState) p0);
    case 27: return FavoriteViewModel$getProductFavorites$1$2.setLoadingState(viewModel, (FavoriteViewState) p0);
    case 28: return FavoriteViewModel$getProductFavorites$1$2.resetLoading(viewModel, (FavoriteViewState) p0);
    // default receives every value outside 0 to 28, including negatives. A selector such as 30
    // runs removeFavorite$1.setLoadingState instead of failing.
    default: return FavoriteViewModel$removeFavorite$1.setLoadingState(viewModel, (FavoriteViewState) p0);
  }
}}
}
