/*
 * Routes a Product and FavoriteProduct pair to one of four handlers on the favourites screen's
 * composable singleton classes. It holds no state beyond the selector.
 */
package com.welmeLor.presentation.screen.profile.favorite;

import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct;

import kotlin.jvm.functions.Function2;

/** Shared lambda class; the selector picks which lambda body runs. */
public final class FavoriteProductFunction implements Function2 {
  public final int selector;

  public FavoriteProductFunction(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {{
  // Selectors 0 and 1 go to the $1 class as select then action, while 2 and default go to the $2
  // class as action then select. Any value above 2 or below 0 reaches onFavoriteProductSelect on
  // $2.
  switch (selector) {
    case 0: return ComposableSingletons$FavoriteScreenUIKt$1.onFavoriteProductSelect((Product) p0, (FavoriteProduct) p1);
    case 1: return ComposableSingletons$FavoriteScreenUIKt$1.onFavoriteProductAction((Product) p0, (FavoriteProduct) p1);
    case 2: return ComposableSingletons$FavoriteScreenUIKt$2.onFavoriteProductAction((Product) p0, (FavoriteProduct) p1);
    default: return ComposableSingletons$FavoriteScreenUIKt$2.onFavoriteProductSelect((Product) p0, (FavoriteProduct) p1);
  }
}}
}
