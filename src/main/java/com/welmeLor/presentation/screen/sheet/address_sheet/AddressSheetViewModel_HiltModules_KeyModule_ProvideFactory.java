/*
 * Dagger factory for the KeyModule flag. get boxes the true returned by provide, which delegates
 * to AddressSheetViewModel_HiltModules.KeyModule.provide. create always returns the single
 * instance held by InstanceHolder, which is built when that nested class is first initialised.
 */
package com.welmeLor.presentation.screen.sheet.address_sheet;

public final class AddressSheetViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static AddressSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AddressSheetViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        private static final AddressSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressSheetViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
