/*
 * Groups two Hilt modules for the nav-menu posts view model: one binds it as a `ViewModel`, the
 * other supplies a boolean key.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common_posts;

import androidx.lifecycle.ViewModel;

public final class NavMenuCommonPostsViewModel_HiltModules {
  private NavMenuCommonPostsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NavMenuCommonPostsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, whatever the calling context.
     */
    public static boolean provide() {
      return true;
    }
  }
}
