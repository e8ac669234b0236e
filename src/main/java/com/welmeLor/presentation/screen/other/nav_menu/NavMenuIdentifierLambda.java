/*
 * Routes navigation-menu state updates to the view model. invoke casts its argument to
 * NavMenuState and, depending on kind, applies the loading (0), success (1) or other error (any
 * other kind) update to the stored view model.
 */
package com.welmeLor.presentation.screen.other.nav_menu;

import kotlin.jvm.functions.Function1;

import navmenu.NavMenuState;

public final class NavMenuIdentifierLambda implements Function1 {
  // Selects which lambda body this instance runs.
  public final int kind;
  /**
   * The same view model receives the update whatever the kind.
   */
  public final NavMenuViewModel viewModel;

  public NavMenuIdentifierLambda(NavMenuViewModel navMenuViewModel, int i) {
    this.kind = i;
    this.viewModel = navMenuViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    // Any kind above 1, or below 0, takes the error branch.
    switch (this.kind) {
      case 0:
        return NavMenuViewModel$getNavMenuByIdentifier$1.updateLoadingState(this.viewModel, (NavMenuState) obj);
      case 1:
        return NavMenuViewModel$getNavMenuByIdentifier$1$2.updateSuccessState(this.viewModel, (NavMenuState) obj);
      default:
        return NavMenuViewModel$getNavMenuByIdentifier$1$2.updateErrorState(this.viewModel, (NavMenuState) obj);
    }
  }
}
