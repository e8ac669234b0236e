/*
 * Runs one of two FavoriteScreenKt actions with the captured scope, view model and Context.
 * Selector 0 calls openFavoriteContext and every other value calls closeFavoriteContext. Both
 * receive the three captures in the same order, and the result is returned unchanged.
 */
package com.welmeLor.presentation.screen.profile.favorite;

import Y.e0_2;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Shared lambda class; the selector picks which lambda body runs. */
public final class FavoriteContextFunction implements Function0 {
  public final int selector;

  public final e0_2 scope;

  public final FavoriteViewModel viewModel;

  public final Context context;

  public FavoriteContextFunction(e0_2 scope,
      FavoriteViewModel viewModel, Context context, int selector) {
    this.selector = selector;
    this.scope = scope;
    this.viewModel = viewModel;
    this.context = context;
  }

  @Override
  public final Object invoke() {{
  switch (selector) {
    case 0: return FavoriteScreenKt.openFavoriteContext(scope, viewModel, context);
    default: return FavoriteScreenKt.closeFavoriteContext(scope, viewModel, context);
  }
}}
}
