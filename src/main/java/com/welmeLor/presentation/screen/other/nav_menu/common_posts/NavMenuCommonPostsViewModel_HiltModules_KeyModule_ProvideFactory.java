/*
 * Exposes the nav-menu posts view model's key-module boolean as a `Factory`, backed by one lazily
 * created shared instance.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common_posts;

import dagger.internal.Factory;

public final class NavMenuCommonPostsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NavMenuCommonPostsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance: the holder class is initialized only on first access,
    // and the JVM's class-initialization rules make that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the key module, so the result is always true.
   */
  public static boolean provide() {
    return NavMenuCommonPostsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final NavMenuCommonPostsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavMenuCommonPostsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
