/*
 * Dagger factory for the KeyModule Boolean: get and provide both return KeyModule.provide(), which
 * is always true. create returns one shared instance kept in InstanceHolder. The JVM builds that
 * instance when InstanceHolder is first initialized.
 */
package com.welmeLor.presentation.screen.sheet.recently;

public final class RecentlyOrderViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecentlyOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentlyOrderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final RecentlyOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentlyOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
