/*
 * Calls observeFavoriteFlow for selector 0, or collectFavoriteFlow for any other value. The stored
 * SheetState is passed first and the owner second, the reverse of the constructor's order.
 */
package com.welmeLor.presentation.screen.profile.favorite;

import ec.B_2;

import ui.sheet.SheetState;

import kotlin.jvm.functions.Function0;

/** Shared lambda class; the selector picks which lambda body runs. */
public final class FavoriteFlowFunction implements Function0 {
  public final int selector;

  public final B_2 owner;

  public final SheetState store;

  /**
   * The owner field is typed B_2, but the constructor accepts a jc.c_2, which is the type invoke
   * casts it back to before forwarding.
   */
  public FavoriteFlowFunction(jc.c_2 owner, SheetState store,
      int selector) {
    this.selector = selector;
    this.owner = owner;
    this.store = store;
  }

  @Override
  public final Object invoke() {{
  switch (selector) {
    case 0: return FavoriteScreenKt.observeFavoriteFlow(store, (jc.c_2) owner);
    default: return FavoriteScreenKt.collectFavoriteFlow(store, (jc.c_2) owner);
  }
}}
}
