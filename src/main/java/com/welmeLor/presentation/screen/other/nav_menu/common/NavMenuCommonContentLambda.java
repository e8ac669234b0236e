/*
 * Wraps a call to one of three screen-content functions as a two-argument function. The
 * constructors store a modifier, a color, a content object, a callback and two int flags. invoke
 * passes those stored values unchanged and appends its own two arguments, an n_2 and an Integer
 * unboxed to int.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common;

import Y.n_2;

import com.welmeLor.data.model.responses.navMenu.NavChildren;
import com.welmeLor.presentation.screen.other.nav_menu.common_posts.NavMenuCommonPostsScreenUIKt;
import com.welmeLor.presentation.screen.profile.coupons.CouponsScreenUIKt;

import coupons.CouponsResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class NavMenuCommonContentLambda implements Function2 {
  // Selects which lambda body this instance runs.
  public final int kind;
  /**
   * Passed first to every target, unchanged.
   */
  public final q_2 modifier;
  public final long color;
  /**
   * Holds NavChildren for kinds 0 and 1, and CouponsResponse for kind 2.
   */
  public final Object content;
  /**
   * The changed and defaults ints are forwarded as-is, after the callback.
   */
  public final int changed;
  public final int defaults;
  public final Function0 callback;

  /**
   * The coupons constructor always sets kind 2, so content is a CouponsResponse.
   */
  public NavMenuCommonContentLambda(q_2 modifier, long color, CouponsResponse coupons, Function0 callback, int changed, int defaults) {
    this.kind = 2;
    this.modifier = modifier;
    this.color = color;
    this.content = coupons;
    this.callback = callback;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Here kind must be 0 or 1. Any other value reaches the default branch, which casts content to
   * CouponsResponse.
   */
  public NavMenuCommonContentLambda(q_2 modifier, NavChildren children, long color, Function0 callback, int changed, int defaults, int kind) {
    this.kind = kind;
    this.modifier = modifier;
    this.content = children;
    this.color = color;
    this.callback = callback;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Kind 0 targets the common screen and kind 1 the common posts screen. Both take the same
    // argument order, while the coupons entry takes color before content.
    switch (this.kind) {
      case 0:
        return NavMenuCommonScreenUIKt.restartNavMenuCommonScreenUI(this.modifier, (NavChildren) this.content, this.color, this.callback, this.changed, this.defaults, (n_2) obj, ((Integer) obj2).intValue());
      case 1:
        return NavMenuCommonPostsScreenUIKt.restartNavMenuCommonPostsScreenUI(this.modifier, (NavChildren) this.content, this.color, this.callback, this.changed, this.defaults, (n_2) obj, ((Integer) obj2).intValue());
      default:
        return CouponsScreenUIKt.couponsScreenUIEntry(this.modifier, this.color, (CouponsResponse) this.content, this.callback, this.changed, this.defaults, (n_2) obj, ((Integer) obj2).intValue());
    }
  }
}
