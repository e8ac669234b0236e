/*
 * Returns the result of one of eight no-argument calls. Selectors 0 to 2 and 3 to 5 call
 * onBackClick, onRetryClick and onEmptyAction on the $1 and $2 singleton classes respectively.
 * Selector 6 calls createSearchState, and every other value calls createCloseState.
 */
package com.welmeLor.presentation.screen.profile.favorite;

import kotlin.jvm.functions.Function0;

/** Shared lambda class; the selector picks which lambda body runs. */
public final class FavoriteSlotFunction implements Function0 {
  public final int selector;

  public FavoriteSlotFunction(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {{
  switch (selector) {
    case 0: return ComposableSingletons$FavoriteScreenUIKt$1.onBackClick();
    case 1: return ComposableSingletons$FavoriteScreenUIKt$1.onRetryClick();
    case 2: return ComposableSingletons$FavoriteScreenUIKt$1.onEmptyAction();
    case 3: return ComposableSingletons$FavoriteScreenUIKt$2.onBackClick();
    case 4: return ComposableSingletons$FavoriteScreenUIKt$2.onRetryClick();
    case 5: return ComposableSingletons$FavoriteScreenUIKt$2.onEmptyAction();
    case 6: return FavoriteScreenKt.createSearchState();
    default: return FavoriteScreenKt.createCloseState();
  }
}}
}
