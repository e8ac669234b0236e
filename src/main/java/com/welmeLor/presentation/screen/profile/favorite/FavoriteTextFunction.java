/*
 * Forwards one String to onTextChange or onSearchQueryChange on the $1 or $2 composable singleton
 * class. Selectors 0 and 1 use $1, while 2 and any other value use $2, with onTextChange first in
 * each pair. An argument that is not a String throws at the cast.
 */
package com.welmeLor.presentation.screen.profile.favorite;

import kotlin.jvm.functions.Function1;

/** Shared lambda class; the selector picks which lambda body runs. */
public final class FavoriteTextFunction implements Function1 {
  public final int selector;

  public FavoriteTextFunction(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(Object p0) {{
  switch (selector) {
    case 0: return ComposableSingletons$FavoriteScreenUIKt$1.onTextChange((String) p0);
    case 1: return ComposableSingletons$FavoriteScreenUIKt$1.onSearchQueryChange((String) p0);
    case 2: return ComposableSingletons$FavoriteScreenUIKt$2.onTextChange((String) p0);
    default: return ComposableSingletons$FavoriteScreenUIKt$2.onSearchQueryChange((String) p0);
  }
}}
}
