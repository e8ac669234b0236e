/*
 * Hilt modules for ProfileViewModel: BindsModule declares a binding of it as a ViewModel, and
 * KeyModule's provide always returns true.
 */
package com.welmeLor.presentation.screen.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(ProfileViewModel profileViewModel);
        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
        private KeyModule() {
        }
    }

    private ProfileViewModel_HiltModules() {
    }
}
