/*
 * Hilt modules for SplashViewModel. BindsModule maps it to ViewModel through an abstract binds
 * method, and KeyModule.provide always returns true.
 */
package com.welmeLor.presentation.screen.splash;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel_HiltModules {
    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(SplashViewModel vm);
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
     * the two nested modules.
     */
    private SplashViewModel_HiltModules() {}
}
