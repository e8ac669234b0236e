package com.welmeLor.presentation.screen.profile.favorite;

import Y.e0_2;

import kotlin.jvm.functions.Function0;

/** Shared lambda class; the selector picks which lambda body runs and how the capture is typed. */
public final class FavoriteViewModelFunction implements Function0 {
  public final int selector;

  public final Object scope;

  /**
   * scope is untyped. Selectors 0–2 need a FavoriteViewModel, and any other value needs an e0_2. A
   * mismatch throws ClassCastException only when invoked, not here.
   */
  public FavoriteViewModelFunction(Object scope, int selector) {
    this.selector = selector;
    this.scope = scope;
  }

  @Override
  public final Object invoke() {{
  switch (selector) {
    case 0: return FavoriteScreenKt.loadFavoritesOrders((FavoriteViewModel) scope);
    case 1: return FavoriteScreenKt.loadFavoriteProducts((FavoriteViewModel) scope);
    case 2: return FavoriteScreenKt.loadFavoriteMenu((FavoriteViewModel) scope);
    default: return FavoriteScreenKt.resetFavoriteState((e0_2) scope);
  }
}}
}
