/*
 * Dagger factory for the boolean from KeyModule.provide. create returns one shared instance held
 * by InstanceHolder, and get boxes the value obtained through the static provide, which simply
 * delegates to KeyModule.
 */
package com.welmeLor.presentation.screen.sheet.stores_sheet;

public final class StoresSheetViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
    public static StoresSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return StoresSheetViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return StoresSheetViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    /**
     * The JVM initialises this holder only when INSTANCE is first read through create. Class
     * initialisation runs once even under concurrent first calls, so no locking is needed.
     */
    public static final class InstanceHolder {
        private static final StoresSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoresSheetViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
