/*
 * Captures every argument of the base bottom sheet call and replays it when invoked with two
 * further values. invoke passes the sixteen stored values, then the first call argument cast to
 * n_2 and the second unboxed to int, to showBaseBottomSheet and returns that method's result
 * unchanged. All fields are final, so every invocation repeats the same inputs.
 */
package com.welmeLor.presentation.screen.sheet.base;

import ui.sheet.SheetState;
import P5.d0_2;
import P5.g0_2;

import Y.n_2;

import kotlin.jvm.functions.Function2;

import l0.c_2;
import l0.q_2;

import s0.U_2;

// Restart lambda that re-invokes the base bottom sheet composable with its captured arguments.
public final class BottomSheetLambda implements Function2 {
  public final SheetState sheetState;

  public final q_2 modifier;

  public final boolean dismissible;

  public final g0_2 peekHeight;

  public final U_2 shape;

  /**
   * containerColor and contentColor are both long and sit side by side here and in the call;
   * swapping them still compiles but passes the colors reversed.
   */
  public final long containerColor;

  public final long contentColor;

  public final float tonalElevation;

  public final d0_2 dialogBehaviors;

  public final c_2 mpData;

  public final boolean fullscreen;

  public final Function2 sheetContent;

  public final Function2 header;

  /**
   * The three ints go through unchanged and in this order, just ahead of the two call arguments.
   */
  public final int changed;

  public final int changed1;

  public final int changed2;

  public BottomSheetLambda(
    SheetState sheetState,

    q_2 modifier,

    boolean dismissible,

    g0_2 peekHeight,

    U_2 shape,

    long containerColor,

    long contentColor,

    float tonalElevation,

    d0_2 dialogBehaviors,

    c_2 mpData,

    boolean fullscreen,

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
    this.dialogBehaviors = dialogBehaviors;
    this.mpData = mpData;
    this.fullscreen = fullscreen;
    this.sheetContent = sheetContent;
    this.header = header;
    this.changed = changed;
    this.changed1 = changed1;
    this.changed2 = changed2;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return BaseBottomSheetKt.showBaseBottomSheet(
      sheetState,
      modifier,
      dismissible,
      peekHeight,
      shape,
      containerColor,
      contentColor,
      tonalElevation,
      dialogBehaviors,
      mpData,
      fullscreen,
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
