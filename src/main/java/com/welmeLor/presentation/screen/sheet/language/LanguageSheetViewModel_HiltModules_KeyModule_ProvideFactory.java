/*
 * Dagger factory for the KeyModule Boolean: get and provide both return KeyModule.provide(), which
 * is always true. create returns one shared instance kept in InstanceHolder. The JVM builds that
 * instance when InstanceHolder is first initialized.
 */
package com.welmeLor.presentation.screen.sheet.language;

public final class LanguageSheetViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanguageSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanguageSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final LanguageSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
