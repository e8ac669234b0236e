/*
 * Exposes the common nav-menu key module's constant true as a Factory. get boxes it, and every
 * create call returns the same instance.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common;

import dagger.internal.Factory;

public final class NavMenuCommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NavMenuCommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is created when InstanceHolder is first initialized, which only happens on this
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NavMenuCommonViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final NavMenuCommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavMenuCommonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
