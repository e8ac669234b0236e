/*
 * Packs four different one-argument callbacks into a single Function1. Each constructor fixes kind
 * to 0, 1, 2 or 3 and stores its arguments in the shared fields, each in a set slot. invoke casts
 * those fields back and calls the matching screen function, with its own argument last. Kind 0
 * goes to the nav-child click, 1 to the map permission result, 2 to country selection and 3 to
 * store selection.
 */
package com.welmeLor.presentation.screen.other.nav_menu;

import ui.sheet.SheetState;

import Y.c0_2;
import Y.e0_2;
import Y.l0_2;

import android.content.Context;

import com.welmeLor.data.model.responses.config.Country;
import com.welmeLor.data.model.responses.navMenu.NavChildren;
import com.welmeLor.data.model.responses.stores.Store;
import com.welmeLor.presentation.screen.profile.address.maps.MapsScreenKt;
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailScreenKt;
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailViewModel;
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetScreenKt;
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetViewModel;

import ec.B_2;

import kotlin.jvm.functions.Function1;

import maps.MapsViewState;

import app.order.StartOrderViewState;

public final class NavMenuDispatchFunction implements Function1 {
  // Selects which lambda body this instance runs.
  public final int kind;
  public final e0_2 state;
  /**
   * Kind 3 stores an l0_2 here, which invoke casts back through c0_2.
   */
  public final e0_2 secondState;
  /**
   * Holds the Context for kinds 0, 1 and 3, and the ProfileDetailViewModel for kind 2.
   */
  public final Object host;
  /**
   * Holds the child-click Function1 for kind 0 and the MapsViewState for kind 1. Kind 2 puts an
   * e0_2 state here, and kind 3 puts the StartOrderSheetViewModel here.
   */
  public final Object extra;
  /**
   * Declared as B_2, but every constructor stores a jc.c_2, and invoke casts it back to that type.
   */
  public final B_2 scope;
  /**
   * Holds the second SheetState for kind 0, an e0_2 state for kinds 1 and 2, and the
   * StartOrderViewState for kind 3.
   */
  public final Object additional;
  public final SheetState sheet;

  public NavMenuDispatchFunction(e0_2 state, e0_2 secondState, ProfileDetailViewModel viewModel, e0_2 extraState, jc.c_2 scope, e0_2 additionalState, SheetState sheet) {
    this.kind = 2;
    this.state = state;
    this.secondState = secondState;
    this.host = viewModel;
    this.extra = extraState;
    this.scope = scope;
    this.additional = additionalState;
    this.sheet = sheet;
  }

  public NavMenuDispatchFunction(e0_2 state, MapsViewState viewState, e0_2 secondState, Context context, jc.c_2 scope, e0_2 additionalState, SheetState sheet) {
    this.kind = 1;
    this.state = state;
    this.extra = viewState;
    this.secondState = secondState;
    this.host = context;
    this.scope = scope;
    this.additional = additionalState;
    this.sheet = sheet;
  }

  public NavMenuDispatchFunction(l0_2 secondState, StartOrderSheetViewModel viewModel, Context context, StartOrderViewState viewState, e0_2 state, jc.c_2 scope, SheetState sheet) {
    this.kind = 3;
    this.secondState = secondState;
    this.extra = viewModel;
    this.host = context;
    this.additional = viewState;
    this.state = state;
    this.scope = scope;
    this.sheet = sheet;
  }

  public NavMenuDispatchFunction(jc.c_2 scope, Context context, e0_2 state, e0_2 secondState, Function1 onChildClick, SheetState sheet, SheetState secondSheet) {
    this.kind = 0;
    this.scope = scope;
    this.host = context;
    this.state = state;
    this.secondState = secondState;
    this.extra = onChildClick;
    this.sheet = sheet;
    this.additional = secondSheet;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument is cast by kind: NavChildren for 0, Boolean for 1, Country for 2 and Store
    // otherwise. A null Boolean fails on unboxing, and a wrong type throws ClassCastException.
    switch (this.kind) {
      case 0:
        return NavMenuScreenKt.onNavChildClick((jc.c_2) this.scope, (Context) this.host, this.state, this.secondState, (Function1) this.extra, this.sheet, (SheetState) this.additional, (NavChildren) obj);
      case 1:
        return MapsScreenKt.onPermissionResult(this.state, (MapsViewState) this.extra, this.secondState, (Context) this.host, (jc.c_2) this.scope, (e0_2) this.additional, this.sheet, ((Boolean) obj).booleanValue());
      case 2:
        return ProfileDetailScreenKt.onCountrySelected(this.state, this.secondState, (ProfileDetailViewModel) this.host, (e0_2) this.extra, (jc.c_2) this.scope, (e0_2) this.additional, this.sheet, (Country) obj);
      default:
        return StartOrderSheetScreenKt.onStoreSelected((l0_2) (c0_2) this.secondState, (StartOrderSheetViewModel) this.extra, (Context) this.host, (StartOrderViewState) this.additional, this.state, (jc.c_2) this.scope, this.sheet, (Store) obj);
    }
  }
}
