/*
 * Adapts a two-argument callback on a Product and a FavoriteProduct to
 * FavoriteScreenKt.handleFavoriteProductAction. It prepends seven values captured at construction:
 * two e0_2 scopes, a collector, three SheetState values and the FavoriteViewModel.
 */
package com.welmeLor.presentation.screen.profile.favorite;

import Y.e0_2;

import ui.sheet.SheetState;

import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct;

import ec.B_2;

import kotlin.jvm.functions.Function2;

public final class FavoriteProductActionFunction implements Function2 {
  public final e0_2 outerScope;

  public final e0_2 innerScope;

  public final B_2 collector;

  public final SheetState sheetScope;

  public final FavoriteViewModel viewModel;

  public final SheetState itemScope;

  public final SheetState actionScope;

  public FavoriteProductActionFunction(e0_2 outerScope,
      e0_2 innerScope, jc.c_2 collector,
      SheetState sheetScope, FavoriteViewModel viewModel,
      SheetState itemScope, SheetState actionScope) {
    this.outerScope = outerScope;
    this.innerScope = innerScope;
    this.collector = collector;
    this.sheetScope = sheetScope;
    this.viewModel = viewModel;
    this.itemScope = itemScope;
    this.actionScope = actionScope;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {{
  // The captures go first in declaration order, with collector cast back to jc.c_2, and p0 and p1
  // go last. p0 must be a Product and p1 a FavoriteProduct, or the casts throw ClassCastException.
  // A null argument passes through both casts.
  return FavoriteScreenKt.handleFavoriteProductAction(outerScope, innerScope, (jc.c_2) collector, sheetScope, viewModel, itemScope, actionScope, (Product) p0, (FavoriteProduct) p1);
}}
}
