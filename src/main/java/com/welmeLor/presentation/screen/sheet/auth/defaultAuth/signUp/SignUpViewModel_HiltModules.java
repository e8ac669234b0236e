/*
 * Nested Hilt modules for SignUpViewModel. BindsModule declares the view model's abstract binding
 * as a ViewModel, and KeyModule returns a constant true. Private constructors keep all three
 * classes from being instantiated.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp;

import androidx.lifecycle.ViewModel;

public final class SignUpViewModel_HiltModules {
    private SignUpViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SignUpViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
