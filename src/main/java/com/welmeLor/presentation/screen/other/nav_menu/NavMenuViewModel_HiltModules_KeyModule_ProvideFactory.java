/*
 * Exposes the navigation-menu key module's constant true as a Factory. All callers of create share
 * one factory instance.
 */
package com.welmeLor.presentation.screen.other.nav_menu;

import dagger.internal.Factory;

public final class NavMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide.
    return provide();
  }

  public static NavMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the single instance is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NavMenuViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final NavMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
