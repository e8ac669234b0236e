/*
 * Captures the arguments of the bottom sheet layout call and replays them on invocation. It
 * differs from the base sheet lambda by holding sheetBehaviors of type k0_2 in place of
 * dialogBehaviors and by having no fullscreen flag, so invoke passes fifteen stored values plus
 * the two call arguments to showBottomSheetLayout and returns its result.
 */
package com.welmeLor.presentation.screen.sheet.base;

import ui.sheet.SheetState;
import P5.g0_2;
import P5.k0_2;

import Y.n_2;

import kotlin.jvm.functions.Function2;

import l0.c_2;
import l0.q_2;

import s0.U_2;

// Restart lambda that re-invokes the bottom sheet layout composable with its captured arguments.
public final class BottomSheetLayoutLambda implements Function2 {
  public final SheetState sheetState;

  public final q_2 modifier;

  public final boolean dismissible;

  public final g0_2 peekHeight;

  public final U_2 shape;

  /**
   * containerColor and contentColor are both long and adjacent; swapping them still compiles but
   * reverses the colors.
   */
  public final long containerColor;

  public final long contentColor;

  public final float tonalElevation;

  public final k0_2 sheetBehaviors;

  public final c_2 mpData;

  public final Function2 sheetContent;

  public final Function2 header;

  public final int changed;

  public final int changed1;

  public final int changed2;

  public BottomSheetLayoutLambda(
    SheetState sheetState,

    q_2 modifier,

    boolean dismissible,

    g0_2 peekHeight,

    U_2 shape,

    long containerColor,

    long contentColor,

    float tonalElevation,

    k0_2 sheetBehaviors,

    c_2 mpData,

    Function2 sheetContent,

    Function2 header,

    int changed,

    int changed1,

    int changed2
  ) {
    this.sheetState = sheetState;
    this.modifier = modifier;
    this.dismissible = dismissible;
    this.peekHeight = peekHeight;
    this.shape = shape;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.tonalElevation = tonalElevation;
    this.sheetBehaviors = sheetBehaviors;
    this.mpData = mpData;
    this.sheetContent = sheetContent;
    this.header = header;
    this.changed = changed;
    this.changed1 = changed1;
    this.changed2 = changed2;
  }

  /**
   * A null second argument throws NullPointerException on unboxing, and a first argument that is
   * not an n_2 throws ClassCastException before the layout function runs.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    return BaseBottomSheetKt.showBottomSheetLayout(
      sheetState,
      modifier,
      dismissible,
      peekHeight,
      shape,
      containerColor,
      contentColor,
      tonalElevation,
      sheetBehaviors,
      mpData,
      sheetContent,
      header,
      changed,
      changed1,
      changed2,
      ((n_2) p1),
      (int) p2
    );
  }
}
