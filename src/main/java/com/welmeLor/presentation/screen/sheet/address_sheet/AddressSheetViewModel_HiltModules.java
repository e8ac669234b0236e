/*
 * Holds two nested Hilt modules for AddressSheetViewModel. BindsModule declares an abstract
 * binding of the view model as a ViewModel, and KeyModule supplies a constant true. Private
 * constructors block instantiation.
 */
package com.welmeLor.presentation.screen.sheet.address_sheet;

import androidx.lifecycle.ViewModel;

public final class AddressSheetViewModel_HiltModules {
    private AddressSheetViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AddressSheetViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
