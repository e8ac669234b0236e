/*
 * Groups two nested holders for MenuViewModel: an abstract binding from MenuViewModel to
 * ViewModel, and a key module whose provide always returns true.
 */
package com.welmeLor.presentation.screen.menu;

import androidx.lifecycle.ViewModel;

public final class MenuViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MenuViewModel menuViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private MenuViewModel_HiltModules() {
    }
}
