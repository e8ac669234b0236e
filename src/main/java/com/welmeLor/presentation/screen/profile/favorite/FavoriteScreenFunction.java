/*
 * Captures every argument of FavoriteScreenUIKt.invokeFavoriteScreenUI except the Composer and the
 * Integer, so the screen can be called again with only those two. invoke appends p0 as the
 * Composer and p1 as the Integer after the fifteen captured values, and returns the target's
 * result.
 */
package com.welmeLor.presentation.screen.profile.favorite;

import androidx.compose.runtime.Composer;

import app.favorite.FavoriteViewState;
import app.menu.state.CartState;

import com.welmeLor.data.model.responses.config.ConfigResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class FavoriteScreenFunction implements Function2 {
  public final q_2 modifier;

  /**
   * A primitive copied at construction, so later changes to the caller's variable never reach this
   * instance.
   */
  public final long stateKey;

  /**
   * Each invoke passes this same reference. A different state object only reaches the screen
   * through a new FavoriteScreenFunction.
   */
  public final FavoriteViewState appState;

  public final ConfigResponse config;

  public final CartState menuController;

  public final Function0 onBack;

  public final Function0 onOpen;

  public final Function0 onClose;

  public final Function1 onItemClick;

  public final Function1 onSelect;

  public final Function2 onSave;

  public final Function2 onDelete;

  /**
   * flagsA, flagsB and flagsC are passed through untouched as the last three captured arguments;
   * this class reads none of them.
   */
  public final int flagsA;

  public final int flagsB;

  public final int flagsC;

  public FavoriteScreenFunction(q_2 modifier, long stateKey,
      FavoriteViewState appState, ConfigResponse config,
      CartState menuController, Function0 onBack, Function0 onOpen,
      Function0 onClose, Function1 onItemClick, Function1 onSelect,
      Function2 onSave, Function2 onDelete, int flagsA, int flagsB, int flagsC) {
    this.modifier = modifier;
    this.stateKey = stateKey;
    this.appState = appState;
    this.config = config;
    this.menuController = menuController;
    this.onBack = onBack;
    this.onOpen = onOpen;
    this.onClose = onClose;
    this.onItemClick = onItemClick;
    this.onSelect = onSelect;
    this.onSave = onSave;
    this.onDelete = onDelete;
    this.flagsA = flagsA;
    this.flagsB = flagsB;
    this.flagsC = flagsC;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {{
  return FavoriteScreenUIKt.invokeFavoriteScreenUI(modifier, stateKey, appState, config, menuController, onBack, onOpen, onClose, onItemClick, onSelect, onSave, onDelete, flagsA, flagsB, flagsC, (Composer) p0, (Integer) p1);
}}
}
