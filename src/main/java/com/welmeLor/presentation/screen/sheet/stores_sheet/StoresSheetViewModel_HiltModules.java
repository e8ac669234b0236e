/*
 * Hilt module holder for StoresSheetViewModel. BindsModule declares the view model as a ViewModel
 * binding through its abstract binds method, and KeyModule.provide always returns true.
 */
package com.welmeLor.presentation.screen.sheet.stores_sheet;

import androidx.lifecycle.ViewModel;

public final class StoresSheetViewModel_HiltModules {
    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(StoresSheetViewModel vm);
    }

    public static final class KeyModule {
        // Prevent instantiation
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }

    /**
     * The private constructor keeps the outer class from being instantiated, since it only groups
     * the nested modules.
     */
    private StoresSheetViewModel_HiltModules() {}
}
